package com.selvinex;

/** This class performs ANalysis Of VAriance. 
 * 
 */
public class DataANOVA extends Generator100{

    /**
     * Name used as the source tag in error and internal-error messages from this class.
     */
    public static String className="DataANOVA";
    /**
     * Bit flags for printWhat; they combine with |, and each section is printed only when
     * (printWhat & flag) != 0.
     */
    public static int printModel     =   1;
    public static int printInverse   =   2;
    public static int printB         =   4;
    public static int printLs        =   8;
    public static int printXYpXY     =  16;
    public static int printCollinear =  32;
    public static int printUserL     =  64;
    /**
     * Line separator used when building every message and results line below.
     */
    static String newline = String2.newline; //aliases for clarity below
    //goal = to create a matrix X'X to solve normal equations and get estimates of beta

    //per sub (substitutable column)
    ArrayInt sub;   //user chosen columns (numbered like in Data, e.g. 8 and 9 for c8 and c9)
    /**
     * Filled by setupMatrix from the number of distinct strings in each sub column, so treatment
     * levels are 1..subNTrt.
     */
    ArrayInt subNTrt = new ArrayInt(4); //#obs. treatments for each sub (0 for V subs)
    ArrayBoolean subIsV = new ArrayBoolean(4); //is this sub used as a (possibly part of) a V term
    ArrayString subNames = new ArrayString(4); //user names (e.g., "X1")
    /**
     * Uses 0-based .AOV line numbers; run uses 2000000000 to detect a sub that is never
     * referenced.
     */
    ArrayInt subFirstLine = new ArrayInt(4); //the first line on .AOV 
                                             //first used in (2000000000 if never seen)

    //per entry
    int maxEntry = 100;
    /**
     * Counts the dummy intercept entry at index 0, so a model with one real term has nEntries ==
     * 2.
     */
    int nEntries; //total number of entries (some M entries, some not) 
    ArrayChar entryType = new ArrayChar(8);
        //I=interaction; M=main effect; N=nested in; E=error term; T=total term; 1=constant term
        //C=contrast; V=Covariate
    ArrayInt entryOnLine = new ArrayInt(8); //the line of the .AOV file the term is on
    /**
     * After setupMatrix this holds nEntries + 1 values: entry i owns design columns entryColumn[i]
     * up to, but not including, entryColumn[i+1].
     */
    ArrayInt entryColumn = new ArrayInt(8);
        //the column in the design matrix for the 1st column for this entry 
    ArrayInt entryNVars = new ArrayInt(8); //the number of variables for this entry
    /**
     * Fixed at maxEntry slots; interpretAOV rejects models with more entries than this so no slot
     * past the end is written.
     */
    ArrayInt entryVars[] = new ArrayInt[maxEntry]; //the code #'s for the variables for this entry
    /**
     * Values of 1e295 or more mean no Type II/III value, and ANOVATableResults then falls back to
     * the summed column SS.
     */
    ArrayDouble entrySSIII = new ArrayDouble(8); //an entry for typeIII SS;
                                    //1e300 if not used;  for C, this is LSS
    ArrayInt entryDFIII = new ArrayInt(8); //an entry for TypeIII df (or LDF)

    //an ANOVA model is stored in a ASCII CoStat .AOV file
    String aovDirectory;
    String aovName; 
    public String aovDescription;
    public int aovNLines;

    //ANOVA table results printed to screen or for people needing exact results
    public ArrayString lineOut = new ArrayString(16); //so can override default output
    public ArrayBoolean lineHasEntries = new ArrayBoolean(16);
    public ArrayBoolean lineHasError = new ArrayBoolean(16);
    public ArrayDouble lineSS = new ArrayDouble(16);
    public ArrayInt lineDF = new ArrayInt(16);
    public ArrayDouble lineMS = new ArrayDouble(16);
    public ArrayDouble lineF = new ArrayDouble(16);
    public ArrayDouble lineP = new ArrayDouble(16);

    //matrices
    public ArrayDouble matrix = new ArrayDouble(1); //XY'XY, XYSize by XYSize
    /**
     * Holds the unswept XY'XY so doTypeIISS can restore matrix after each sweep.
     */
    public ArrayDouble matrix2 = new ArrayDouble(1); //for making copies before sweeping

    //vector   
    public int XSize, XYSize, XYSize2;
    /**
     * Sized XYSize; filled by Regression.sweep with the SS each pivot column explains.
     */
    public ArrayDouble colSS = new ArrayDouble(16); //SS for each column
                                             //used by Type I
    public ArrayBoolean colCollinear = new ArrayBoolean(16);
                                             //used by Type I

    //L matrix
    ArrayDouble LMatrix = new ArrayDouble(1);   
    ArrayDouble LXMatrix = new ArrayDouble(1);  
    ArrayDouble LXLMatrix = new ArrayDouble(1); 

    //needed in interpretAOV, setUpMatrix, printHeader
    private int nRemoved=0;  //rows removed with missing values
    private int nRemain=0;   //rows remaining (after keep if)
    //need in ANOVATableResults
    private double ssTotal;
    private double ssModel;
    private double ssError;
    private int    dfTotal;
    private int    dfModel;
    private int    dfError;
    private double R2;
    private double rmsError; //root Mean Square Error = sqrt(MSerror) 
    private double meanY;
    private double CV; //coefficient of variation
    private boolean ss0df0 = false; //are there any 0 SS or df?

    //values from the constructor
    int printWhat;
    boolean diagnostics = false;

    //required setting by the user
    Data data;
    int nSub;
    int yCol; //the dependent variable   (col = data column number)
    ArrayBoolean rowOk = new ArrayBoolean();
    int ssType; 
    String keepIf;
    boolean checkKeepIf;
    Parse parse=null; //so can retrieve variables
    int meansTest, sigLevel;

    int onCols, onRows;
    boolean vPresent;
    int nMain;
    int eOnLine;
    String chunkRemainder;
    ArrayInt tempAr = new ArrayInt(16);  //for diff uses & operate
    /**
     * doL uses the same row stride (XYSize) for LMatrix and LXMatrix as for matrix, so each row
     * has XYSize slots even though only XSize are used.
     */
    int emptyCells = -1; //-1 = no empty cells; else = column where first 0 on diagonal occurred

    //automatic, but learn about it if you get empty cells
    boolean subtractMeanY=true;

    //sweep tolerance
    public double tolerance = 1e-10;

    //results from doL
    double LSS;
    int    LDF;

    String anovaHelp=
        "ANOVA (analysis of variance) identifies explained sources of variation," + newline +
        "   e.g., treatments of a factor, interaction of two factors, blocks.  The" + newline +
        "   Error term has all of the remaining, unexplained variation.  The ANOVA" + newline +
        "   then tests (with F tests) if the variation associated with each of the" + newline +
        "   sources is large relative to the unexplained variation.  If P<=0.05 for" + newline +
        "   a given source of variation, that source probably did have a significant" + newline +
        "   effect." + newline +
        "An ANOVA table has columns for:" + newline +
        "   Source of variation - the name of the source of variation." + newline +
        "   SS (sum of squares) - the variation associated with a given source." + newline +
        "   df - the degrees of freedom for a given source." + newline +
        "   MS - the mean square for a given source = SS / df" + newline +
        "   F - the F statistic = MS(for a given source) / MS(Error)" + newline +
        "   P - the probability that variation due to a given source is due to chance." + newline +
        "For advanced users: different types of experimental designs need to be" + newline +
        "   analyzed differently and generate different ANOVA tables.  In CoStat, the" + newline +
        "   different ANOVA designs and resulting ANOVA tables are stored in ASCII" + newline +
        "   files with the extension .AOV in the same directory as CoStat.exe.  They" + newline +
        "   can be edited and new .AOV files can be created - see the CoStat manual" + newline +
        "   for more information.  Users should test modified .AOV files carefully." + newline;


    private String resultsPrint(String s) {
        // Once error is set, further output is dropped, so the first print failure is the one
        // reported.
        if (results != null && error.length() == 0)
            error = results.print(s);
        return error;
    }

    public String lineOut(int line) {
        // Out-of-range lines give neutral values: "" here, 0 for SS and df, and 1e300 (not
        // available) for MS, F and P.
        return line >= 0 && line < lineOut.getSize()? lineOut.get(line) : "";
    }

    public double lineSS(int line) {
        return line >= 0 && line < lineSS.getSize()? lineSS.ar[line] : 0;
    }

    public int lineDF(int line) {
        return line >= 0 && line < lineDF.getSize()? lineDF.ar[line] : 0;
    }

    public double lineMS(int line) {
        return line >= 0 && line < lineMS.getSize()? lineMS.ar[line] : 1e300;
    }

    public double lineF(int line) {
        return line >= 0 && line < lineF.getSize() ? lineF.ar[line]  : 1e300;
    }

    public double lineP(int line) {
        return line >= 0 && line < lineP.getSize() ? lineP.ar[line]  : 1e300;
    }

    void putMatrix(int x, int y, double d) {
        matrix.ar[y * XYSize + x] = d;
    }
    double getMatrix(int x, int y) {
        return matrix.ar[y * XYSize + x];
    }
    void printMatrix() {
        if (results == null || error.length() > 0) 
            return;
        // v walks the flat array in storage order, so it stays in step with (x, y) without any
        // index arithmetic.
        int v = 0; 
        for (int y = 0; y < XYSize; y++) {
            resultsPrint(String2.left("Row " + (y + 1), 9));         
            for (int x = 0; x < XYSize; x++) { 
                resultsPrint(String2.gen(matrix.ar[v], 9, 10));
                v++;
                // Ends a printed row at the Y column (x == XSize), and wraps wider rows after
                // every 7 values.
                if (x == XSize)
                    resultsPrint(newline);
                else if ((x + 1) % 7 == 0) 
                    resultsPrint(newline + "         ");
            }
        }
        resultsPrint(newline + newline);
    }

    /** Return a portion of text up to the first space. */
    private String chunk(String s) { //yes trim
        // For example, "  M 3 4" returns "M" and leaves "3 4" in chunkRemainder; a string with no
        // space returns the whole trimmed string and an empty remainder.
        s = s.trim();
        int po = s.indexOf(' ');
        if (po < 0)
            po = s.length();
        chunkRemainder = String2.delete(s, 0, po + 1);
        return String2.copy(s, 0, po);
    }

    /** Get the data column of the j'th var# for the i'th entry. */
    private int subAt(int i, int j) {
        // Var numbers are 1-based, so var k maps to index column onCols + k, the column
        // setupMatrix appended for sub k.
        return onCols + entryVars[i].ar[j];
    }

    /** Get # trts for the j'th var# for the i'th entry. */
    private int entryVarNTrts(int i, int j) {
        //note: for a V sub, this returns 0
        return subNTrt.ar[entryVars[i].ar[j] - 1];  
    }

    /** Interpret the .AOV file.
        Side effects: sets aovDescription. lineOut, subFirstLine,
            nEntries, entryType, entryOnLine, ssType, vPresent, entryVars.
        @returns "" if no error; else error message
        */
    private String interpretAOV() {
        if (diagnostics) {
            Request.pressAnyKey("InterpretAOV... ");
        }
        // Set to 1 once a T term is read; any term after it is then rejected.
        int TPresent = 0;
        onRows = data.nRows();
        nEntries = 0;
        entryType.clear();
        entryOnLine.clear();
        nMain = 0;
        eOnLine = 0;
        vPresent = false; 
        subIsV.setSize(nSub);
        subIsV.setAll(false);
        subFirstLine.setSize(nSub);
        subFirstLine.setAll(2000000000);

        //set dummy first entry for the intercept
        nEntries++;   //1 based
        entryType.add('1');
        entryOnLine.add(-1);
        entryVars[0] = new ArrayInt(1);

        //read lines of the .AOV file
        FileInput aov = new FileInput();
        String tError = aov.open(aovDirectory + aovName);
        if (tError.length() != 0)
            return tError;

        //line1: Magic identifier and Version number:
        String s = String2.trimEnd(aov.readLine());
        if (aov.error.length() > 0)
            return aov.error;
        // Exact magic line; trailing spaces were removed above, but leading ones are not
        // tolerated.
        if (!s.equals("\\\\\\CoStat.AOV 1.00"))
                return "This is not a 'CoStat.AOV 1.00' file." + newline + 
                    "The first line of an .AOV file must be" + newline +
                    "'\\\\\\CoStat.AOV 1.00'.";

        //line2
        s = aov.readLine();
        if (aov.error.length() > 0)
            return aov.error;
        if (!String2.copy(s, 0, 3).equals("\\\\\\")) 
            return "The second line of an .AOV file" + newline +
                "must be '\\\\\\' plus a description.";
        aovDescription = String2.delete(s, 0, 3).trim(); 
 
        //line3
        s = aov.readLine();
        if (aov.error.length() > 0)
            return aov.error;
        if (!String2.copy(s, 0, 3).equals("\\\\\\"))
            return "The third line of an .AOV file must be" + newline +
                "'\\\\\\' plus the names for column references."; 
        s = String2.delete(s, 0, 3);
        subNames.resetDelimited(s, ' ');
        // Each column reference name maps to one user-supplied sub, in order.
        if (subNames.getSize() != nSub)
            return "The size of 'sub' must match the number" + newline +
                "of column references in the .aov file.";

        //line4
        s = String2.trimEnd(aov.readLine());
        if (aov.error.length() > 0)
            return aov.error;
        int initialSsTypeProposal;
        if (s.equals("\\\\\\Type I"))
            initialSsTypeProposal = 1;
        else if (s.equals("\\\\\\Type II"))
            initialSsTypeProposal = 2;
        else if (s.equals("\\\\\\Type III"))
            initialSsTypeProposal = 3;
        else  
            return "The fourth line of an .AOV file must be" + newline +
                "'\\\\\\' plus the suggested SS type: 'Type I'," + newline +
                "'Type II', or 'Type III'.";
        // An ssType of 1..3 from the caller overrides the .AOV suggestion; 0 (or any value outside
        // 1..3) accepts the file's type.
        if (ssType < 1 || ssType > 3) //we do this to allow overriding included SSType in .aov file
            ssType = initialSsTypeProposal;

        s = aov.readLine().trim(); //readLine may return ""
        if (aov.error.length() > 0)
            return aov.error;
        // Lines are numbered from 0, and lines 0..3 are the header lines, so lineOut gets four
        // placeholder entries and model lines start at index 4.
        int line = 4; //line number last started (0..)
        lineOut.clear();
        lineOut.insert(0, 4, true);

        while (aov.error.length() == 0) {
            int chp;
            boolean dataFound = false;
            int anum;
            if (diagnostics)
                System.err.println("New line: " + s);

            //the part before the first backslash is the line's output text
            chp = String2.chunkPo(s, '\\');
            // The text before the first backslash becomes the printed row label for this line.
            lineOut.add(String2.chunkString(s, chp));

            //the commands are the part after the first backslash (up to the next backslash)
            s = String2.chunkRemainder(s, chp);
            chp = String2.chunkPo(s, '\\');
            String s2 = chunk(String2.chunkString(s, chp).toUpperCase());
            s = chunkRemainder;
            char command = String2.charAt(s2, 0);
            while (s2.length() > 0) {
                // A single letter from MINETCV starts a new entry; any digits that follow become
                // that entry's var numbers.
                if (s2.length() == 1 && "MINETCV".indexOf(command) >= 0) {
                    if (nEntries >= maxEntry) {
                        aov.close();
                        return "More than " + maxEntry + " terms in model.";
                    }
                    //error if T term isn't last term on .aov file
                    if (TPresent != 0) { //extraneous entry after T term
                        aov.close();
                        return "T term must be last term in model" + newline +
                            "(.AOV line " + line + ").";
                    }
                    if (command == 'V')
                        vPresent = true;

                    //if the E term is on multiple lines, only T can follow        
                    if (eOnLine == line && command != 'E')
                        eOnLine = 0; //no error this line
                    if (eOnLine == 0 && command == 'E')
                        eOnLine = line; //E should come last, but others could come first
                    if (eOnLine != 0 && eOnLine != line && command != 'T') { //extraneous entry after E term
                        aov.close();
                        return "Only T term allowed after E term" + newline +
                            "(.AOV line " + (line + 1) + ").";
                    }

                    nEntries++;  //1 based
                    entryType.add(command);
                    entryOnLine.add(line);
                    entryVars[nEntries - 1] = new ArrayInt(1); //the code #'s for the variables for this entry
                    dataFound = true;
                    if (command == 'T') 
                        TPresent = 1;    
                } else if (command >= '1' && command <= '9') {
                    //a number
                    if (dataFound == false) {
                        aov.close();
                        return "Number before a command on .AOV line " + (line + 1) + ".";
                    }
                    anum = String2.toInt(s2);
                    // String2.toInt returns 2000000000 or more for anything that is not an
                    // integer, so such a token is reported as unrecognized.
                    if (anum >= 2000000000) {
                        aov.close();
                        return "Unrecognized command (" + s2 + ") on .AOV line " + (line + 1) + ".";
                    }
                    // For C entries the numbers are treatment levels, not column references, so
                    // they are not range-checked here; doContrastsI and doContrastsIII check them
                    // against the main effect's level count.
                    if (entryType.ar[nEntries - 1] == 'C') 
                        ; //it's a C term
                    else if (anum < 1 || anum > sub.getSize()) {
                        aov.close();
                        return "Unidentified column reference (" + anum + ")" + 
                            newline + "on .AOV line " + (line + 1) + ".";
                    } else {
                        if (entryType.ar[nEntries - 1] == 'V')
                            subIsV.set(anum - 1, true);
                    }
                    entryVars[nEntries - 1].add(anum);
                    // Records the earliest line each sub appears on; run uses it to find the first
                    // error term below that use.
                    if (entryType.ar[nEntries - 1] != 'C')
                        subFirstLine.set(anum - 1, Math.min(subFirstLine.get(anum - 1), line));
                    if (diagnostics) System.err.println("tsub=" + anum);  //e.g., "4"
                } else {
                    aov.close();
                    return "Unrecognized command (" + s2 + ") on .AOV line " + (line + 1) + ".";
                }
                s2 = chunk(s); 
                s = chunkRemainder;
                command = String2.charAt(s2, 0);
            }

            //read next line from input
            s = aov.readLine();
            // readLine sets aov.error at end of file, which ends the loop; after the last line,
            // line equals the number of lines read.
            line++;
        }

        //done reading
        aovNLines = line;
        aov.close();

        //replace @ in rows 4.. with substitutions
        for (int i = 0; i < nSub; i++) {
            String togo = "@" + (i + 1);
            String tname = data.getName(sub.ar[i]);
            // Replaces "@1", "@2", and so on with data column names; i counts up from 0, so "@1"
            // is replaced before "@10", which turns "@10" into the first sub's name followed by
            // "0".
            for (int r = 4; r < aovNLines; r++)
                lineOut.set(r, String2.replaceAll(lineOut.get(r), togo, tname));
        }        

        // Only the dummy intercept entry exists, so the model has no terms.
        if (nEntries <= 1)
            return "No entries in the .AOV file."; 
        return "";
    }   

    /** Check for sensible .AOV model.
        Side effects: Sets entryNVars.
        @return "" if ok, else error message.
        */
    String verifyModel() {
        if (diagnostics) 
            Request.pressAnyKey("VerifyModel()... ");
        entryNVars.clear();

        //for each entry: check for correct #vars
        for (int e = 0; e < nEntries; e++) {
            char oe = entryType.ar[e];
            int ta = entryVars[e].getSize();
            entryNVars.add(ta);
            char type_e = entryType.ar[e];
            boolean tb = true;
            if (type_e == 'M') tb = ta == 1;
            else if (type_e == 'I' || type_e == 'N') tb = ta >= 2;
            else if (type_e == 'E' || type_e == 'T' || type_e == '1') tb = ta == 0;
            else if (type_e == 'C') tb = ta > 0;
            else if (type_e == 'V') tb = ta == 1;
            if (tb == false)
                return "Improper number of index variables:" + newline +
                    "(" + ta + " for " + entryType.ar[e] + " on .AOV line " + (entryOnLine.ar[e] + 1) + ").";
        }

        //for each entry: check for duplicate variables in I, N, C entries
        for (int e = 0; e < nEntries; e++) {
            if ("INC".indexOf(entryType.ar[e]) >= 0) {
                int n = entryNVars.ar[e];
                for (int i = 0; i < n - 1; i++) {
                    for (int j = i + 1; j < n; j++) {
                        if (entryVars[e].ar[i] == entryVars[e].ar[j])
                            return "Duplicate variable #'s (in " + (entryType.ar[e]) + 
                                " on .AOV line " + (entryOnLine.ar[e] + 1) + ").";
                    }
                }       
            }
        }

        //for each entry: check for identical I, N, M, or V entries
        for (int i = 0; i < nEntries - 1; i++) {
            int n = entryNVars.ar[i];
            for (int j = i + 1; j < nEntries; j++) {
                int m = entryNVars.ar[j];
                if (entryType.ar[i] == entryType.ar[j] &&
                    "MINV".indexOf(entryType.ar[i]) >= 0 &&
                    n == m) {
                    int t = 0;
                    for (int k = 0; k < n; k++) {
                        boolean found = false;
                        for (int p = 0; p < m; p++) {
                            if (entryVars[i].ar[k] == entryVars[j].ar[p])
                                found = true;
                        }
                        if (found)
                            t++;
                    }
                    if (t == n)
                        return "Identical terms:" + newline + entryType.ar[i] +
                            " on .AOV line " + (entryOnLine.ar[i] + 1) + " and " +
                            entryType.ar[j] + " on line " + (entryOnLine.ar[j] + 1) + ".";
                }
            }
        }

        //check: I and N entries must have all relevant M entries before them.
        for (int e = 0; e < nEntries; e++) {  //all I's have corresponding M's before them.
            if ("IN".indexOf(entryType.ar[e]) >= 0) {
                int n = entryNVars.ar[e];
                tempAr.setSize(nSub);
                tempAr.setAll(0);
                for (int f = 0; f < nEntries; f++) { //for all M entries
                    if (entryType.ar[f] == 'M') {
                        for (int i = 0; i < n; i++) { //for all variables in e
                            if (entryVars[e].ar[i] == entryVars[f].ar[0]) {
                                tempAr.ar[entryVars[f].ar[0] - 1] = 1;
                                if (f > e) 
                                    return "Relevant M (.AOV line " + (entryOnLine.ar[f] + 1) + ") can't be"+ newline +
                                        "after I or N (line " + (entryOnLine.ar[e] + 1) + ").";
                            }
                        }   
                    }
                }
                int t = 0;
                for (int i = 0; i < nSub; i++)
                    t += tempAr.ar[i];
                if (entryType.ar[e] == 'I' && t != n) 
                    return "I term (.AOV line " + (entryOnLine.ar[e] + 1) + ") must have" + newline + 
                        "all relevant M terms preceding it.";
            }
        }

        //check "I" entries with multiple variables
        for (int e = 0; e < nEntries; e++) {
            int n = entryNVars.ar[e];
            if (entryType.ar[e] == 'I' && n > 2) {
                tempAr.setSize(nSub);
                tempAr.setAll(0);
                for (int f = 0; f < e; f++) {
                    //look for simpler I's, e.g., if main term is I*J*K,
                    //there must be a simpler I (I*J, I*K, J*K) that 
                    //contains each of the subs
                    int m = entryNVars.ar[f];
                    if (entryType.ar[f] == 'I' && m == n - 1) {
                        int t = 0;
                        for (int i = 0; i < n; i++) {
                            for (int j = 0; j < m; j++) {
                                if (entryVars[e].ar[i] == entryVars[f].ar[j])
                                    t++;
                            }
                        }
                        if (t == entryNVars.ar[f]) {
                            for (int i = 0; i < m; i++)
                                tempAr.ar[entryVars[f].ar[i] - 1]++;
                        }
                    }
                }
                for (int t = 0; t < nSub; t++) {
                    if (tempAr.ar[t] != 0 && tempAr.ar[t] != n - 1)
                        return "Simpler 'I' terms not found before" + newline +
                            "'I' term (.AOV line " + (entryOnLine.ar[e] + 1) + ").";
                }
            }
        }

        //check "N" entries with only one variable:
        for (int e = 0; e < nEntries; e++) {
            int n = entryNVars.ar[e];
            if (entryType.ar[e] == 'N' && n == 2) {
                tempAr.setSize(nSub);
                tempAr.setAll(0);
                for (int f = 0; f < e; f++) { //for all M terms
                    if (entryType.ar[f] == 'M') {
                        for (int i = 0; i < n; i++) { //for all variables in e
                            if (entryVars[e].ar[i] == entryVars[f].ar[0])
                                tempAr.ar[entryVars[f].ar[0] - 1] = 1;
                        }
                    }
                }
                int t = 0;
                for (int i = 0; i < nSub; i++) 
                    t += tempAr.ar[i];
                // For example, N 2 1 (B within A) needs M 1 or M 2 before it, but not both.
                if (t != 1) 
                    return "N with 2 terms (.AOV line " + (entryOnLine.ar[e] + 1) + ") must have" + newline + 
                        "exactly one relevent M preceding it.";
            }
        }

        //check "N" entries with multiple variables:
        for (int e = 0; e < nEntries; e++) {
            int n = entryNVars.ar[e];
            if (entryType.ar[e] == 'N' && n > 2) {
                boolean found = false;
                for (int f = 0; f < e; f++) {
                    //is the sub-N or sub-I found?
                    int m = entryNVars.ar[f];
                    if ("NI".indexOf(entryType.ar[f]) >= 0 && m == n - 1) { 
                        int t = 0;
                        for (int i = 0; i < n; i++) {
                            for (int j = 0; j < m; j++) {
                                if (entryVars[e].ar[i] == entryVars[f].ar[j])
                                    t++;
                            }
                        }
                        if (t == n - 1)
                            found = true;
                    }
                }
                if (found == false) 
                    return "Sub-terms not found for" + newline + 
                        "N term (.AOV line " + (entryOnLine.ar[e] + 1) + ").";
            }
        }

        //check C entries (multiple C entries allowed on 1 line)
        for (int e = 0; e < nEntries; e++) {
            if (entryType.ar[e] == 'C') {
                int t = 0;
                int tLine = entryOnLine.ar[e];
                for (int f = 0; f < nEntries; f++) {
                    if (entryOnLine.ar[f] == tLine) {
                        if (entryType.ar[f] != 'C') 
                            return "Lines with 'C' terms can only have" + newline +
                                "other 'C' terms (.AOV line " + (tLine + 1) + ").";
                        t++;
                    }
                }
                // A contrast needs at least two groups, so a C line must hold two or more C terms.
                if (t < 2)
                    return "Only 1 'C' term found on .AOV line " + (tLine + 1) + ".";
            }
        }

        return "";
    }


    /** Test Homogeneity of Variances.
        */ 
    private void testHomogeneity() {
        ArrayInt cols = new ArrayInt();
        boolean hasV = false;
        for (int i = 0; i < nSub; i++) {
            // V subs are covariates and take no part in grouping, so only the factor columns are
            // passed on.
            if (subIsV.get(i)) hasV = true;
            else cols.add(sub.get(i));
        }
        DataHomogeneityOfVariancesRawData dHR = new DataHomogeneityOfVariancesRawData(data, yCol, cols, 
            keepIf, hasV, results);
        dHR.run();
        // A failure here is only logged; the ANOVA itself still goes ahead.
        if (dHR.error.length() > 0) 
            Log.println(dHR.error);
    }


    /** columnN, e.g., to add a column in the design matrix for each 
      *  parameter needed for this model entry. 
        @param e  the AOV model entry number
        @param trts
        @return the column number within the entry (-1 for entries without columns)
        */
    private int columnN(int e, ArrayInt trts) { 
        char c = entryType.ar[e];
        if (c == 'M') 
            return trts.ar[0] - 1; //M term is dependant on substitute's level index

        if (c == 'I' || c == 'N') {
            //trts[vnum] is the treatment level number 1.. for the last var
            //entryNVars.ar[e] is the number of vnums in this entry
            //entryVarNTrts(e, vnum) is the number of trts for the specified vnum
            int n = entryNVars.ar[e]; //number of vi's
            int tcn = 0;
            // Mixed-radix index with the last var varying fastest. For two vars with 3 and 4
            // levels, levels (2,3) map to (2-1)*4 + (3-1) = 6. setupMatrix passes the level counts
            // themselves to get the highest offset, and so the column count.
            int i = trts.ar[n - 1] - 1;
            int vcp = entryVarNTrts(e, n - 1);
            for (int j = n - 2; j >= 0; j--) {
                tcn = tcn + (trts.ar[j] - 1) * vcp;
                vcp = vcp * entryVarNTrts(e, j);
            }
            return i + tcn;     
        }

        if (c == 'E' || c == 'T' || c == 'C') 
            return -1;  //these have no columns in the design matrix
        if (c == 'V' || 
            c == '1') //the 1 in "1 + B" (i.e., no substitutable var)
            return 0;

        return -1; //error condition
    }


    /** whichCol returns the design matrix column for an observation.
        @param i the obs#
        @param e the AOV entry#
        @param trts receives the treatment levels (length entryNVars[e]) for I and N entries
        @return the column# (or -1 if none)
        */
    private int whichCol(int i, int e, ArrayInt trts) {
        char c = entryType.ar[e];
        if (c == 'M') //main effect 
            return entryColumn.ar[e] + data.getInt(subAt(e, 0), i) - 1;
        if (c == 'I' || c == 'N') {
            int n = entryNVars.ar[e]; //number of vi's
            trts.setSize(n);
            for (int j = 0; j < n; j++) { // for each column referenced in this I or N entry
                int cr = subAt(e, j); //the column number referenced by this entry (the substitute value)
                trts.ar[j] = data.getInt(cr, i);
            }
            return entryColumn.ar[e] + columnN(e, trts);
        } 
        if (c == '1') //the 1 in "1 + B + ..." (i.e., no substitutable var)
            return entryColumn.ar[e];
        if (c == 'V') return entryColumn.ar[e]; //covariate terms have just one column
        if (c == 'C') return -1; //the contrast term has no column
        return -1;   
    }

  


    /** SetupMatrix sets up the normal equations matrix.
        Side Effects: disturbs rowOk, entryColumn, matrix, XSize, XYSize, XYSize2
        @return "" if no error, else error message
        */
    String setupMatrix() {
        if (diagnostics) Request.pressAnyKey("SetupMatrix... ");

        subNTrt.clear();
        String tst = ""; //Test Status

        //make an index column for each sub (an empty column for V subs)
        DataStringsToIndices dc = new DataStringsToIndices(data, 1, rowOk, 1);
        for (int j = 0; j < nSub; j++) {
            if (tst.length() == 0) { //if no error yet
                if (subIsV.get(j)) {
                    // A placeholder column is still added for V subs so that index column onCols +
                    // j + 1 keeps lining up with sub j.
                    tst = data.insertColumn(data.nCols() + 1, 'B', "");
                    subNTrt.add(0);
                } else {
                    dc.reset(data, sub.ar[j], rowOk, data.nCols() + 1);
                    dc.run();
                    tst = dc.error;
                    subNTrt.add(dc.nStrings); 
                }
            }
        }

        //*** Build the designMatrix.
        if (tst.length() > 0)
            return tst;

        //Columns: one for each parameter.
        entryColumn.clear();
        // Starts the running column total at 0; each entry below appends its end, so entryColumn
        // ends up with nEntries + 1 values.
        entryColumn.add(0);
        for (int i = 0; i < nEntries; i++) {
            int n = entryNVars.ar[i]; //the number of variables for this entry
            tempAr.setSize(n);

            //entryColumn.ar[i] = the entry's starting column (0 based)
            //entryColumn.ar[i+1] = 1 after the entry's ending column (0 based)
            if ("ETCV1".indexOf(entryType.ar[i]) < 0) {  
                //omit the subTrt info for these
                for (int j = 0; j < n; j++) {
                    int nt = entryVarNTrts(i, j);
                    if (nt < 2)
                        return "Fewer than 2 treatments for " + entryType.ar[i] + " " + entryVars[i].ar[j] +
                            newline + "(" + data.getName(subAt(i, j)) + " in .DT)" +
                            " (.AOV line " + (entryOnLine.ar[i] + 1) + ").";
                    tempAr.ar[j] = nt;
                }
            }
            int n2 = 1 + columnN(i, tempAr);
            entryColumn.add(entryColumn.peek(-1) + n2);

            // The column count is capped at 32000 so the XYSize² matrix stays bounded.
            if (entryColumn.peek(-1) >= 32000)  
                return ("Check column selections." + newline + 
                    "More than 32000 columns needed!" + newline + 
                    "(See " + entryType.ar[i] + " term on .AOV line " + (entryOnLine.ar[i] + 1) + ".)");
        }

        //MakeXY'Y in matrix
        //Normal equations are the sum of squares and sum of crossproducts. 
        XSize = entryColumn.ar[nEntries]; //1 more than the last element (0 based)
        XYSize = XSize + 1; //X plus one column for Y
        XYSize2 = XYSize * XYSize; //total elements in XY'XY
        tst = matrix.setSize(XYSize2);
        if (tst.length() > 0)
            return "Wrong column references or more total memory needed" + newline + "(" + (XYSize2 * 8L) + " bytes for matrix).";

        //clear the upper triangle of XY'XY
        int u = XYSize;
        // Only the diagonal and upper triangle are zeroed and filled; copyUpperTriToLowerTri
        // mirrors them into the lower triangle later.
        for (int i = 0; i < XYSize; i++) {
            int j = i * XYSize + i;
            while (j < u) {
                matrix.ar[j] = 0;
                j++;
            }
            u = u + XYSize;
        }

        //remove missing obs. from data for X 
        for (int i = 1; i <= onRows; i++) {
            // Values of 1e295 or more mark missing data.
            if (data.getDouble(yCol, i) >= 1e295)
                rowOk.set(i - 1, false);
        }
        for (int j = 0; j < nSub; j++) {
            if (subIsV.get(j))
                for (int i = 1; i <= onRows; i++) {
                    if (data.getDouble(sub.ar[j], i) >= 1e295)
                        rowOk.set(i - 1, false);
                }
            else {
                int ccp = onCols + j + 1;  //1 based
                for (int i = 1; i <= onRows; i++)   
                    if (data.getInt(ccp, i) >= 2000000000)
                        rowOk.set(i - 1, false);
            }
        }

        //subtract out the mean and do XY'Y in one step
        if (subtractMeanY) {
            meanY = 0; //important for results table
            int n = 0;
            for (int i = 1; i <= onRows; i++) {
                if (rowOk.get(i - 1)) { //only compute mean of used values
                    meanY = meanY + data.getDouble(yCol, i);
                    n++;       //count of used values
                }
            }
            // If no rows remain, n is 0 and meanY becomes NaN.
            meanY = meanY / (double)n;
        }

        //make XY'XY
        nRemoved = 0;
        nRemain = 0;
        int[] t = new int[nEntries]; //the design matrix column for each entry in this row
        double[] vvListA = new double[nEntries]; //the value of a var
        for (int i = 1; i <= onRows; i++) { //Up through all observations
            if (rowOk.get(i - 1)) {
                if (i % 10 == 0) {
                    // Progress covers 8..14% of the run; cancellation returns "" and run then
                    // stops at its cancelled checks.
                    if (cancelled.yes()) return "";
                    percentDone.set(8 + 6 * i / (double)onRows);
                }
                nRemain++;
                double ty = data.getDouble(yCol, i); //the next obs of the y (dependant) variable
                if (subtractMeanY)   //for X'X and x'y to be silently centered
                    ty = ty - meanY;

                //get the relevant columns for each entry into the current row
                for (int e = 0; e < nEntries; e++) {
                    t[e] = whichCol(i, e, tempAr);
                    // For covariates the design value is the raw covariate; every other term
                    // contributes 1 in its chosen column.
                    if (entryType.ar[e] == 'V')
                        //entryVars[e].ar[0] is the sub# (appears only once)
                        vvListA[e] = data.getDouble(sub.ar[entryVars[e].ar[0] - 1], i); 
                    else vvListA[e] = 1;
                }

                //add rows and columns to X'X and X'y
                for (int e = 0; e < nEntries; e++) {
                    if (t[e] >= 0) { //note: colCollinear not consulted
                        int j = t[e] * XYSize; 
                        // Starting at ee = e keeps each update in the upper triangle, as long as
                        // t[] rises with e, which entryColumn's ordering ensures.
                        for (int ee = e; ee < nEntries; ee++)
                            if (t[ee] >= 0) 
                                matrix.ar[j + t[ee]] += vvListA[e] * vvListA[ee];
                        // The last column of row t[e] holds X'Y.
                        matrix.ar[j + XYSize - 1] += vvListA[e] * ty;
                    }
                }

                //add the value to the Y'Y value (low right corner)
                matrix.ar[XYSize2 - 1] = matrix.ar[XYSize2 - 1] + ty * ty;   

            } else {
                nRemoved++;
            }
        }     
        return "";
    }

    /** EmptyCellWarning presents a warning about column col. */
    String emptyCellWarning(boolean breakLines, int col) {
        String newSpace = breakLines? newline + "  " :  " ";
        return ("WARNING: Empty cells detected" + newSpace +  
            "(column=" + col + " in design matrix)." + 
            newline + "Check the model and the variables" + newSpace +
            "you have selected to verify this." +
            newline + "See 'ANOVA - Types of Sums of" + newSpace + 
                "Squares' in the CoStat manual." + 
            newline + "If you use SS Type I or II, the" + newSpace + 
                "analysis will continue, but you" +
            newline + "  assume responsibility for the" + newSpace + 
                "appropriateness of the test.");
    }

    /** Copy the upper triangle of XY'XY to the lower triangle
        and make a copy of the matrix.
        Side Effects:: sets emptyCells, copies matrix to matrix2, sets meanY, entryDFIII, entrySSIII
        @return "" if no error, else error message
        */
    String copyUpperTriToLowerTri() {
        //check for an empty cell
        if (diagnostics) 
            Request.pressAnyKey("copyUpperTriToLowerTri...");
        emptyCells = -1;
        int u, v;
        for (int i = 0; i < XYSize; i++) {
            u = i * XYSize + i;
            v = u;
            // A zero on the diagonal means a design column with no observations, i.e. an empty
            // cell; only the first one is recorded.
            if (emptyCells == -1 && matrix.ar[u] == 0) {
                emptyCells = i;
                if (ssType != 1 && ssType != 2)
                    return emptyCellWarning(true, i) + newline + 
                        "Since you are not using SS Type" + newline +
                        "  I or II, you may not continue with" + newline +
                        "  the analysis.";
            }
            for (int j = i + 1; j < XYSize; j++) {
                u++;
                v += XYSize;
                // u moves right along row i while v moves down column i, so (i,j) is copied to
                // (j,i).
                matrix.ar[v] = matrix.ar[u];
            }
        }
        if (diagnostics) Request.more(matrix.toString());

        //make copy of matrix for restoring after model comparisons 
        String tst = matrix.clone(matrix2);
        if (tst.length() > 0)
            return tst;

        //at this point matrix is unswept, no collinearity removed
        if (!subtractMeanY) { //if it wasn't already calculated
            // Without centering, the Y column of row 0 divided by the (0,0) entry is sum(y)/n,
            // because column 0 is the intercept.
            meanY = matrix.ar[XYSize - 1] / matrix.ar[0];
        }

        //init 
        tst = entryDFIII.setSize(nEntries);
        if (tst.length() > 0)
            return tst;
        entryDFIII.setAll(0);

        tst = entrySSIII.setSize(nEntries);
        if (tst.length() > 0)
            return tst;
        // 1e300 marks every entry as having no Type II/III SS until a later step fills it in.
        entrySSIII.setAll(1e300);
        return "";
    }


    /** PrintHeader writes the header of the ANOVA results. 
        Side effects: sets lineHasEntries, lineHasError, lineDF, lineSS, lineMS,
        lineF, lineP.
        @return "" if no error; else error message
        */
    String printHeader() {
        if (error.length() > 0)
            return error;
        resultsPrint("ANOVA" + newline +
            Format.standardCurrentDateTime() + newline + 
            Translate.Using + data.getFileDirectory() + data.getFileName() + newline + 
            ".AOV Filename: " + aovName + " - " + aovDescription + newline +
            "  Y Column: " + data.getNumberName(yCol) + newline);
        for (int i = 0; i < nSub; i++) {
            resultsPrint("  " + subNames.get(i) + ": " +
                data.getNumberName(sub.ar[i]) + newline);
        }
        resultsPrint("Keep If: " + keepIf + newline + newline);       
        resultsPrint("Rows of data with missing values removed: " + nRemoved + newline +
            "Rows which remain: " + nRemain + newline + newline);
        if (emptyCells >= 0) 
            resultsPrint(emptyCellWarning(false, emptyCells) + newline + newline);


        //print the .AOV file 
        if ((printWhat & printModel) != 0) {
            FileInput aov = new FileInput();
            error = aov.open(aovDirectory + aovName);
            if (error.length() != 0)
                return error;

            String s = aov.readLine();
            while (aov.error.length() == 0) {
                resultsPrint(s + newline);
                s = aov.readLine();
            }
            aov.close();
            resultsPrint(newline);
        }

        if ((printWhat & printXYpXY) != 0) {
            resultsPrint("XY'XY (aka SSCP, related to the Normal equations): " + 
                newline + newline);
            printMatrix();
        }

        //whether the lines have entries        
        if (error.length() == 0)
            error = lineHasEntries.setSize(aovNLines);
        lineHasEntries.setAll(false);
        // The loop starts at 1 because entry 0 is the intercept, which sits on line -1.
        for (int i = 1; i < nEntries; i++)
            lineHasEntries.set(entryOnLine.ar[i], true);

        if (error.length() == 0)
            error = lineHasError.setSize(aovNLines);
        lineHasError.setAll(false);
        if (error.length() == 0)
            error = lineDF.setSize(aovNLines);
        lineDF.setAll(0);
        if (error.length() == 0)
            error = lineSS.setSize(aovNLines);
        lineSS.setAll(0);
        if (error.length() == 0)
            error = lineMS.setSize(aovNLines);
        lineMS.setAll(1e300);
        if (error.length() == 0)
            error = lineF.setSize(aovNLines);
        lineF.setAll(1e300);
        if (error.length() == 0)
            error = lineP.setSize(aovNLines);
        lineP.setAll(1e300);
        return "";
    }


    /** DoTypeIISS computes SStypeII.
        Side effects: sets entrySSIII, entryDFIII, colSS.
        @return "" if no error, else error message
        */
    String doTypeIISS() {

        //only for Type II, or Type III with V terms
        if ((ssType != 2) &&
            (ssType != 3 || !vPresent))
            return "";

        //**Type II
        double temp0;
        double d0 = tolerance; 

        //tolerance for each column, relative to the diagonal elements of X'X
        double[] colTol = new double[XYSize]; 

        for (int i = 0; i < XYSize; i++) {
            colTol[i] = d0 * matrix.ar[i * XYSize + i];
            if (colTol[i] <= 1e-150)
                colTol[i] = d0;
        }

        //get SS for every column
        colSS.setSize(XYSize);
        colSS.setAll(0);
        for (int i0 = 0; i0 < nEntries; i0++) {
            // Under Type II, every term with vars is tested. Under Type III, only V terms are.
            if ((ssType == 2 && entryNVars.ar[i0] > 0) || 
                (ssType == 3 && entryType.ar[i0] == 'V')) {
                if (cancelled.yes())  
                    return "";
                percentDone.set(16 + 14.0 * i0 / nEntries);
                for (int i1 = 0; i1 < nEntries; i1++) {
                    //contained is true if all of entry i0's vars are in entry i1
                    if (i1 == i0 || entryType.ar[i1] == 'C') continue;  
                    boolean contained = true;
                    int n = entryNVars.ar[i0];
                    int m = entryNVars.ar[i1];
                    for (int i = 0; i < n; i++) {
                        boolean found = false;
                        for (int j = 0; j < m; j++)
                            if (entryVars[i0].ar[i] == entryVars[i1].ar[j])
                                found = true;
                        if (found == false) 
                            contained = false;
                    }               
                    if (contained) continue;

                    //sweep the columns of entries which don't contain entry i0
                    for (int i2 = entryColumn.ar[i1]; i2 < entryColumn.ar[i1 + 1]; i2++) {
                        Regression.sweep(
                                           matrix.ar, XYSize, colSS.ar, (printWhat & printCollinear) != 0,
                                           "Type II XY'XY (entry#" + i0 + ")", 
                                           i2, colTol[i2], results);
                    }
                }

                //sweep all the columns associated with entry i0
                entrySSIII.ar[i0] = matrix.ar[XYSize2 - 1];
                for (int i1 = entryColumn.ar[i0]; i1 < entryColumn.ar[i0 + 1]; i1++) {
                    if (!Regression.sweep(
                                           matrix.ar, XYSize, colSS.ar, (printWhat & printCollinear) != 0,
                                           "Type II XY'XY (entry#" + i0 + ")", 
                                           i1, colTol[i1], results))  //if not collinear
                        entryDFIII.ar[i0]++;
                }
                if ((printWhat & printCollinear) != 0) 
                    resultsPrint(newline);
                temp0 = matrix.ar[XYSize2 - 1];
                entrySSIII.ar[i0] = entrySSIII.ar[i0] - temp0;           

                //return to original matrix for another comparison
                String tst = matrix2.clone(matrix);
                if (tst.length() > 0)
                    return tst;
            }
        }
        return "";
    }


    /** DoTypeISS does type I SS.
        Side effects:  colSS, colCollinear, ssModel, dfModel, ssError, dfTotal, dfError.
        Sweeps matrix.
        @return "" if no error, else error message
        */
    String doTypeISS() {
        //**Type I (sequential).
        double temp0;
        double d0 = tolerance; 
        double[] colTol = new double[XYSize]; 
        for (int i = 0; i < XYSize; i++) {
            colTol[i] = d0 * matrix.ar[i * XYSize + i];
            if (colTol[i] <= 1e-150)
                colTol[i] = d0;
        }
        colSS.setSize(XYSize);
        colSS.setAll(0);
        colCollinear.setSize(XYSize);
        // Only the X columns are swept, in column order, so each colSS[i] is the sequential (Type
        // I) SS and the Y corner becomes the residual SS.
        for (int i = 0; i < XSize; i++) { //don't do 1 extra for model SS
            if (cancelled.yes()) 
                return "";
            percentDone.set(30 + 10.0 * i / XSize);
            colCollinear.set(i, Regression.sweep(
                                   matrix.ar, XYSize, colSS.ar, (printWhat & printCollinear) != 0,
                                   "XY'XY", i, colTol[i], results));
        }
        if ((printWhat & printCollinear) != 0) 
            resultsPrint(newline);

        //print generalized inverse
        if ((printWhat & printInverse) != 0) {
            resultsPrint( "Generalized g2 inverse:" + newline + newline);
            printMatrix(); 
        }

        ssModel = 0;
        dfModel = 0;
        for (int j = 1; j < XSize; j++) {     //column 0 is the intercept
            if (!colCollinear.get(j)) {
                ssModel += colSS.ar[j];
                dfModel++;
            }
        }

        //after sweeping, the lower right corner holds the residual SS
        ssError = matrix.ar[XYSize2 - 1];
        // One df goes to the intercept, or to the mean.
        dfTotal = nRemain - 1;
        dfError = dfTotal - dfModel;
        return "";
    }


    /** Generate an arrow marking error lines. */
    String theArrow(boolean b) {
        return b ? "<-": "  ";
    }

    /** set the part of the line.
        Side effects: sets MS.
        @param line
        */
    void setPart(int line) {
        if (lineHasEntries.get(line)) {
            // SS of 0, SS of 1e295 or more, or df of 0 sets the ss0df0 warning flag; Math2.divide
            // handles a zero df.
            if (lineSS.ar[line] == 0 || lineSS.ar[line] >= 1e295 || lineDF.ar[line] == 0) 
                ss0df0 = true;
            lineMS.ar[line] = Math2.divide(lineSS.ar[line], lineDF.ar[line]);

        }
    }

    /** printPart writes a line of the new ANOVA table results.
        @param row
        @param results
        */
    void printPart(int row, PrintToAble results) {
        if (results == null || error.length() > 0)
            return;
        StringBuffer sb = new StringBuffer(lineOut.get(row));
        if (lineHasEntries.get(row)) {
            sb.append(String2.right("" + lineDF.ar[row], 7));
            sb.append(data.i(lineSS.ar[row], 11, 12));
            sb.append(data.i(lineMS.ar[row], 9, 10));
            sb.append(theArrow(lineHasError.get(row)));
        }
        if (sb.length() > 0) {
            resultsPrint(sb.toString());
            resultsPrint(newline);
        }
    }

    /** set the full part of the new ANOVA table results 
        Side effects: sets lineF and lineP (but others were set previously)
        @param row
        @param errorRow
        */
    void setFull(int row, int errorRow) {
        if (lineHasEntries.get(row)) {
            setPart(row);
            // The errorRow is the nearest N or E line below this row.
            lineF.ar[row] = Math2.divide(lineMS.ar[row], lineMS.ar[errorRow]);
            lineP.ar[row] = Table.fP(lineDF.ar[row], lineDF.ar[errorRow],
                lineF.ar[row]); 
        }
    }

    /** printFull writes a line of the new ANOVA table results 
        (after setFull), including F and P.
        */
    void printFull(int row, PrintToAble results) {
        if (results == null || error.length() > 0)
            return;
        StringBuffer sb = new StringBuffer(lineOut.get(row));
        if (lineHasEntries.get(row)) {
            sb.append(String2.right("" + lineDF.ar[row], 7));
            sb.append(data.i(lineSS.ar[row], 11, 12));
            sb.append(data.i(lineMS.ar[row], 9, 10));
            sb.append(theArrow(lineHasError.get(row)));
            sb.append(data.i(lineF.ar[row], 9, 10));
            sb.append(Table.probStringStars(lineP.ar[row]));
        }
        if (sb.length() > 0) {
            resultsPrint(sb.toString());
            resultsPrint(newline);
        }
    }

    /** Print ANOVA Table results.
        Side effects: sets ssTotal, ssModel, dfModel, R2, rmsError, CV and the line results.
        @return "" if no error, else error message
        */
    String ANOVATableResults() {
        if (error.length() > 0)
            return error;
        boolean errorSsUsed = false;
        boolean modelAdjusted = false;
        int errorDf = 0;
        int c = 0;
        int lastRow = 0;
        double errorSs = 0;
        ss0df0 = false;
        String aovLine = 
            "------------------------- -------- --------" +
            "--- ---------   --------- ----- ---" + newline;
        // Shows "Type I", "Type II" or "Type III" by repeating 'I' ssType times.
        resultsPrint("Source                          df" + 
            String2.right("Type " + String2.makeString('I', ssType), 9) + 
            " SS        MS           F     P" + newline + aovLine);
        for (int row = 4; row < aovNLines; row++) {  

            char e = ' ';   //the term for this line (Nested, Error, Total, none)
            boolean singleE = false;
            if (lineOut.get(row).length() > 0)
                lineOut.set(row, String2.exactlyLeft(lineOut.get(row), 27)); //substitute @'s already done
            int eCount = 0; //number of entries on this line
            for (int i = 0; i < nEntries; i++) {
                if (row == entryOnLine.ar[i]) {
                    eCount++;
                    if ("NET".indexOf(entryType.ar[i]) >= 0) 
                        e = entryType.ar[i];
                    int df = lineDF.ar[row];
                    double ss = lineSS.ar[row];
                    int p2 = entryColumn.ar[i + 1] - 1;
                    for (int j = entryColumn.ar[i]; j <= p2; j++) {
                        if (!colCollinear.get(j)) {
                            lineSS.ar[row] += colSS.ar[j];
                            lineDF.ar[row]++;
                        }
                    }
                    if (ssType != 1) { 
                        if (entrySSIII.ar[i] < 1e295) { //Type III SS entry
                            // Uses the df and SS saved before this entry's columns were added, so
                            // the Type II/III value replaces, not adds to, its column sum.
                            lineDF.ar[row] = df + entryDFIII.ar[i]; 
                            lineSS.ar[row] = ss + entrySSIII.ar[i];
                        }
                    }
                }
            }

            if (e == 'N') {  
                //the nested term is the error term for the lines above it
                c = row;
                lineHasError.set(row, true);
                setPart(row);
                for (int j = lastRow + 1; j < c; j++) {
                    setFull(j, c);
                    printFull(j, results);
                }
                // The N line itself is left unprinted (lastRow is row - 1), so it is finished with
                // F and P by the next error term below.
                lastRow = row - 1;
            }
            if (e == 'E') {
                //set the error term's df and SS to the normal residual df and SS
                //only if it's the only entry on this entry line
                if (eCount == 1) {
                    lineSS.ar[row] = ssError; //model ssResidual
                    lineDF.ar[row] = dfError; //model dfResidual
                    errorSsUsed = true;
                }
                errorSs = lineSS.ar[row];
                errorDf = lineDF.ar[row];
                setPart(row);
                c = row;
                for (int j = lastRow + 1; j < c; j++) {
                    setFull(j, c);
                    printFull(j, results);
                }
                lineHasError.set(row, true);
                printPart(row, results);
                lastRow = row;
            }
            if (e == 'T') {
                for (int j = lastRow + 1; j < row; j++) {
                    //print any lines before
                    setPart(j);
                    printPart(j, results);
                }
                //if the residual wasn't used, the error term's SS and df are part of the model
                if (!errorSsUsed && !modelAdjusted) { 
                    modelAdjusted = true;
                    ssModel -= errorSs;
                    dfModel -= errorDf;
                }
                ssTotal = errorSs + ssModel;
                lineDF.ar[row] = dfTotal;
                lineSS.ar[row] = ssTotal;
                resultsPrint(aovLine);
                printPart(row, results);
                lastRow = row;
            }
        }
        //print any lines after the last E or T term
        for (int row = lastRow + 1; row < aovNLines; row++) {
            setPart(row);
            printPart(row, results);
        }

        resultsPrint(newline);
        // Same adjustment as at the T line, for models with no T term; modelAdjusted stops it from
        // being applied twice.
        if (!errorSsUsed && !modelAdjusted) {
            boolean singleErrorSource = true;
            ssModel -= errorSs;
            dfModel -= errorDf;
        }
        // Appends a Model row past aovNLines, so the line arrays grow by one on each call.
        lineOut.add(String2.left("Model", 27));
        lineDF.add(dfModel);
        lineSS.add(ssModel);
        lineMS.add(Math2.divide(ssModel, dfModel));
        lineF.add(Math2.divide(lineMS.peek(-1),
                                 Math2.divide(errorSs, errorDf)));
        lineP.add(Table.fP(lineDF.peek(-1), errorDf,
            lineF.peek(-1))); 
        lineHasEntries.add(true);
        lineHasError.add(false);
        printFull(lineDF.getSize() - 1, results);
        resultsPrint(newline);
        if (!errorSsUsed) {
            resultsPrint("Warning: Residual error (" + String2.gen(ssError, 9, 0) + ") not used!" + 
                newline + "It should be used or be almost 0." + newline + newline);
        }
        if (ss0df0)
            resultsPrint("WARNING: A term in the model has SS=0 and/or df=0.  This occurs when a term" + newline +
                "  is associated with no variation." + newline + 
                "This may indicate that the ANOVA was improperly set up: a) check your " + newline +
                "  'Column' selections, and b) check the data in the data file." + newline +
                "Or, you may wish to: a) accept these results, b) revise the df of this term," + newline +
                "  the error df and MS, and affected F values, or c) use another ANOVA model" + newline +
                "  which doesn't have that term." + newline + newline);

        ssTotal = errorSs + ssModel;
        R2 = Math2.divide(ssModel, ssTotal);
        resultsPrint("R^2 = SSmodel/SStotal = " + 
            String2.gen(R2, 13, 0) + newline);

        rmsError = 1e300;
        if (errorDf > 0) {
            rmsError = Math2.sqrt(errorSs / errorDf);
            resultsPrint("Root MSerror = sqrt(MSerror) = " + 
                String2.gen(rmsError, 13, 0) + newline);
        }
        resultsPrint("Mean Y = " + String2.gen(meanY, 13, 0) + newline);

        CV = 1e300;
        if (errorDf > 0 && !Math2.almost0(meanY)) {
            CV = rmsError / Math.abs(meanY) * 100;
            resultsPrint(
                "Coefficient of Variation = (Root MSerror) / abs(Mean Y) * 100% = " + 
                String2.gen(CV, 9, 0) + "%" + newline);
        }
        resultsPrint(newline);   
        return "";
    }


    /** Get b coefficient for i'th column of X'Y.
        @param i the column#, 0..
        @return b coefficient for i'th column of X'Y.
        */
    public double b(int i) {
        // After sweeping, the Y column of row i holds b[i].
        double d = matrix.ar[(i + 1) * XYSize - 1];  
        if (i == 0 && subtractMeanY) 
            d += meanY; //the intercept needs the mean back
        return d;
    }

    //coefficient of b standard error
    public double bSE(int i) {   
        // After sweeping, the diagonal holds the generalized inverse entry, so SE = rmsError *
        // sqrt(diagonal).
        return Math2.multiply(rmsError, 
                   Math2.sqrt(matrix.ar[XYSize * i + i])); 
    }

    public double bT(int i) {
        return Math2.divide(b(i), bSE(i)); 
    }

    /** @param i 0..
        @return p for t test of b[i] */
    public double bP(int i) {  
        return Table.tP2(dfError, bT(i));
    }

    /** printLine writes a line of a B coefficients table (to results). */
    void printBLine(String s, int i, PrintToAble results) {
       resultsPrint(s +  
            String2.right("" + i, 7) + String2.gen(b(i), 13, 14) + 
            String2.gen(bSE(i), 9, 10) + 
            String2.gen(bT(i), 9, 10) + ' ' +
            Table.probStringStars(bP(i)) + newline);
    }

    /** printBResults prints a B coefficients table.
        Side effects: uses tempAr;
        @return "" if no error, else error message
        */
    String printBResults() {
        if (results == null || error.length() > 0 || (printWhat & printB) == 0) 
            return error;
        int iBeta = 0;
        resultsPrint("Term in model               Column             B Std Error t(Ho:B=0)      P" + newline +
            "--------------------------- ------ ------------- --------- --------- ----------" +
            newline);
        for (int e = 0; e < nEntries; e++) {
            //display the term
            if ("MINV".indexOf(entryType.ar[e]) >= 0) {
                resultsPrint(String2.trimEnd(lineOut.get(entryOnLine.ar[e])) + " \\" + 
                    entryType.ar[e]);
                for (int iVar = 0; iVar < entryNVars.ar[e]; iVar++) 
                    resultsPrint(" " + entryVars[e].ar[iVar]);
                resultsPrint(newline);
            }

            char eType = entryType.ar[e];
            if (eType == 'M') {        //entry type = main effect 

                for (int i = 0; i < entryColumn.ar[e + 1] - entryColumn.ar[e]; i++) {
                    printBLine(String2.right("" + (i + 1), 27), iBeta, results);
                    iBeta++;
                }

            } else if (eType == 'I' || eType == 'N') { //Interaction or Nested

                //initialize variable value
                tempAr.clear();
                for (int iVar = 0; iVar < entryNVars.ar[e]; iVar++)
                    tempAr.add(1);

                //Print the B-coefficient for each column.
                for (int i = 0; i < entryColumn.ar[e + 1] - entryColumn.ar[e]; i++) {

                    //make the line label
                    String s2 = "";
                    for (int iVar = 0; iVar < entryNVars.ar[e]; iVar++) 
                        s2 = s2 + " " + String2.right("" + tempAr.ar[iVar], 2);
                    
                    //Print the line of B coefficients
                    printBLine(String2.right(s2, 27), iBeta, results);

                    //Increment the treatment levels of the vars.
                    tempAr.ar[entryNVars.ar[e] - 1]++;
                    // Levels run like an odometer with the last var fastest, matching the column
                    // order from columnN.
                    for (int iVar = entryNVars.ar[e] - 1; iVar >= 1; iVar--) {
                        if (tempAr.ar[iVar] > entryVarNTrts(e, iVar)) {
                            tempAr.ar[iVar] = 1;
                            tempAr.ar[iVar - 1] = tempAr.ar[iVar - 1] + 1;
                        }
                    }
                    iBeta++;
                }
            } else if (eType == 'V') {  
                printBLine(String2.makeString(' ', 27), iBeta, results);
                iBeta++;
            } else if (eType == '1') {
                printBLine(String2.left("Intercept", 27), iBeta, results);
                iBeta++;
            }
        }
        resultsPrint(newline + 
            "Except for covariate terms, these are not unique estimates." + newline +
            "Coefficients (elements of B) for collinear terms were set to 0." + newline +
            "These estimates were generated by the g2 method for the generalized inverse." +
            newline + newline);
        return error;
    }


    /** PrintL prints information about an L vector. */
    String printL(String lName, int p) {
        resultsPrint(lName + newline);
        for (int j = 0; j < XSize; j++) { 
            resultsPrint(String2.gen(LMatrix.ar[p + j], 9, 9));
            if (j % 7 == 6)
                resultsPrint(newline);
            else resultsPrint(" ");
        }
        // Ends the line unless the loop's last value already did.
        if ((XSize - 1) % 7 != 6)
            resultsPrint(newline);
        return error; //ok, error or ""
    }


    /** DoL given L matrix, calculates the SS and df for the hypothesis LB=0. 
        Side effects: sets LSS, LDF, LXMatrix, LXLMatrix;
        @param lName
        @param LRows the number of L rows + 1
        @return "" if no error, else error message
        */
    String doL(String lName, int LRows) {
        double temp0;

        int       RRows;        //the number of L rows
        int       XLSize;       //total elements in LXLMatrix

        double[]  colTol;       //tolerance: relative to pivot

        // LRows counts one extra row and column, which carries LB and the SS.
        RRows = LRows - 1;
        XLSize = LRows * LRows;

        //LXMatrix = L x (X'X)    
        String tst = LXMatrix.setSize(RRows * XYSize);
        if (tst.length() > 0)
            return tst;
        int row, col, r1, r3, c1; 
        for (row = 0; row < RRows; row++) { //row of LXMatrix
            for (col = 0; col < XSize; col++) { // col of LXMatrix
                temp0 = 0;
                //LXMatrix[i,j] = sum (LMatrix[i,k] * matrix[k,j])
                r1 = row * XYSize;     //row in LMatrix
                c1 = col;          //col in matrix
                for (int k = 0; k < XSize; k++) {
                    temp0 += LMatrix.ar[r1] * matrix.ar[c1];
                    r1++;
                    c1 += XYSize;
                }
                // This forms L * G, where G is the swept generalized inverse held in matrix.
                LXMatrix.ar[row * XYSize + col] = temp0;
            }
        }

        //LXLMatrix = L x (X'X) x L'
        tst = LXLMatrix.setSize(LRows * LRows);
        if (tst.length() > 0)
            return tst;
        for (row = 0; row < RRows; row++) {  //row of LXLMatrix
            for (int row2 = 0; row2 < RRows; row2++) { //col of LXLMatrix
                temp0 = 0;
                int col2 = row2 * XYSize;
                r3 = row * XYSize;
                for (int k = 0; k < XSize; k++) {
                    temp0 += LXMatrix.ar[r3] * LMatrix.ar[col2];
                    r3++;
                    col2++;
                }
                // L G L' is symmetric, so both halves are written from one product.
                LXLMatrix.ar[row * LRows + row2] = temp0;
                LXLMatrix.ar[row2 * LRows + row] = temp0;
            }
        }

        for (row = 0; row < RRows; row++) {
            //last row and column: L x B
            temp0 = 0;
            int i1 = XYSize - 1;
            int col2 = row * XYSize;
            for (int k = 0; k < XSize; k++) {
                temp0 += LMatrix.ar[col2] * matrix.ar[i1];
                i1 += XYSize; 
                col2++;
            }
            // The border row and column hold L*B, where B is the last column of the swept matrix.
            LXLMatrix.ar[LRows * (row + 1) - 1] = temp0;
            LXLMatrix.ar[LRows * RRows + row] = temp0;
        }        
        LXLMatrix.ar[XLSize - 1] = 0;

        //do tolerances
        colTol = new double[RRows];
        for (int i = 0; i < RRows; i++) {
            colTol[i] = tolerance * LXLMatrix.ar[i * LRows + i];  
            if (colTol[i] <= 1e-150)
                colTol[i] = tolerance;
        }

        //get SS and df for this hypothesis; the matrix is swept in place.
        ArrayDouble colIntSS  = new ArrayDouble(1);
        tst = colIntSS.setSize(LRows);
        if (tst.length() > 0)
            return tst;
        colIntSS.setAll(0);
        LDF = 0;
        for (int i0 = 0; i0 < RRows; i0++) {  
            if (diagnostics) System.err.println("sweep " + (RRows - i0));
            if (!Regression.sweep(
                                   LXLMatrix.ar, LRows, colIntSS.ar,
                                   (printWhat & printCollinear) != 0, 
                                   "L (" + lName + ")", i0, colTol[i0], results))
                LDF++;
        }
        if ((printWhat & printCollinear) != 0) 
            resultsPrint(newline);
        // Sweeping the L G L' block leaves -(LB)'(LGL')⁻(LB) in the corner, so negating gives the
        // hypothesis SS.
        LSS = -LXLMatrix.ar[XLSize - 1];
        return "";
    }



    /** DoContrastsI sets the contrast lines' SS and df for Type I SS. 
        Side effects:  lineDF, lineSS for C lines
        @return "" if no error, else error message
        */
    String doContrastsI() {
        if (ssType != 1)
            return "";

        //For each Contrast entry, find corresponding treatment totals and 
        //  add contrast SS to appropriate rows in LineSS.
        int mEntry = 0;            //the main effect being tested
        int mVar   = 0;            //the var# of the main effect
        int mNTrts = -1;
        int mTrts  = 0;            //the number of treatments for the main effect
        // The result is not used.
        data.nCols();
        int ccp;
        ArrayDouble mTotal =  new ArrayDouble(1); //the treatment total 
        String tst = mTotal.setSize(nEntries);  
        if (tst.length() > 0)
            return tst;
        ArrayInt rCount =  new ArrayInt(1);            //the number of obs. included in the treatment total
        tst = rCount.setSize(nEntries);  
        if (tst.length() > 0)
            return tst;
        // Each C entry takes its main effect from the most recent M entry above it.
        for (int i = 0; i < nEntries; i++) {
            mTotal.ar[i] = 0;
            rCount.ar[i] = 0;
            if (entryType.ar[i] == 'M') {
                mEntry = i;
                mVar = entryVars[mEntry].ar[0];
                mTrts = entryVarNTrts(mEntry, 0);
            }
            if (entryType.ar[i] == 'C') { //for a Contrast term
                if (cancelled.yes()) return "";
                percentDone.set(40 + (5.0 * i) / nEntries);
                //test range for the contrast
                int n = entryNVars.ar[i];
                for (int j = 0; j < n; j++) {
                    if (entryVars[i].ar[j] < 1 || entryVars[i].ar[j] > mTrts)
                        return "Treatment " + entryVars[i].ar[j] + 
                            " in Contrast on .AOV" + newline + 
                            "line " + (entryOnLine.ar[i] + 1) + " doesn't exist.";
                }
                for (int i2 = 1; i2 <= onRows; i2++) {
                    if (rowOk.get(i2 - 1)) {
                        ccp = onCols + mVar;               //the main effect's index column
                        int trtm = data.getInt(ccp , i2);
                        for (int j = 0; j < n; j++) {
                            if (entryVars[i].ar[j] == trtm) {          //find matching treatments
                                mTotal.ar[i] += data.getDouble(yCol, i2);
                                rCount.ar[i]++;
                            }
                        }
                    }
                }
                if (rCount.ar[i] > 0)
                    lineSS.ar[entryOnLine.ar[i]] += 
                        Math2.sqr(mTotal.ar[i]) / rCount.ar[i];
            }
        }

        //subtract the correction term for each contrast line   
        for (int m = 4; m < aovNLines; m++) {  
            double t = 0;
            int rnt = 0; //number of obs. on this line
            int nt = 0;
            for (int i = 0; i < nEntries; i++) {
                if (entryType.ar[i] == 'C' && entryOnLine.ar[i] == m) {
                    t = t + mTotal.ar[i];
                    rnt = rnt + rCount.ar[i];
                    nt = nt + 1;
                }
            }
            if (rnt > 0) {
                if (nt < 2)      //error condition: need >=2 contrast entries on a given line
                    return "Only 1 C (Contrast) term on .AOV line " + (m + 1) + ".";
                // SS = Σ T_i²/n_i − (ΣT)²/N. For example, totals 10 (n 2) and 20 (n 2) give 50 +
                // 200 − 900/4 = 25, with df = 2 − 1 = 1.
                lineSS.ar[m] = lineSS.ar[m] - t * t / rnt;
                lineDF.ar[m] = nt - 1;
            }
        }
        return "";
    }


    /** CalculateSS. 
        Side effects: entryDFIII, entrySSIII.
        @return "" if no error, else error message
        */
    String calculateSS(int currentEntry, int loadIt, int usedIt, int LRows) {
        if ((printWhat & printLs) != 0)
            resultsPrint(newline);
        if (loadIt >= 0) {
            if (LRows == 0)
                return "Only 1 C (Contrast) term on .AOV line " + loadIt + ".";
            // LRows + 1 adds the border row that doL needs.
            doL("C entry#" + (currentEntry + 1), LRows + 1);
            entryDFIII.ar[usedIt] = LDF;
            entrySSIII.ar[usedIt] = LSS;
        }
        return "";
    }



    /** DoContrastsIII calculates contrast SS for Type II and III SS.
        Each additional C entry on a line is contrasted with the first C entry on that line.
        Side effects: sets LMatrix, tempAr, entryDFIII, entrySSIII;
        @return "" if no error, else error message
        */
    String doContrastsIII() {
        int firstC = -1;   //the first C entry on the current contrast line
        int LRows = 0;     //the number of L rows for the current contrast line
        int mEntry = -1;   //the most recent M entry
        int inList = -1;   //the .AOV line of the previous C entry
        LMatrix.clear();
        for (int e = 0; e < nEntries; e++) {
            if (entryType.ar[e] == 'M')
                mEntry = e;
            if (entryType.ar[e] == 'C') {
                if (cancelled.yes()) return "";
                percentDone.set(45 + 5.0 * e / nEntries);
            
                int n = entryNVars.ar[e];      //the number of treatments in this entry
                //check for non-existant treatments
                for (int j = 0; j < n; j++) {
                    // The level numbers must lie in 1..levels of the nearest preceding M; if no M
                    // precedes, mEntry is -1.
                    if (entryVars[e].ar[j] < 1 || 
                        entryVars[e].ar[j] > entryVarNTrts(mEntry, 0))
                        return "Treatment " + entryVars[e].ar[j] + 
                            " in Contrast on .AOV" + newline +
                            "line " + (entryOnLine.ar[e] + 1) + " doesn't exist.";
                }

                int cLine = entryOnLine.ar[e];
                if (cLine == inList) {
                    //add an L row contrasting this entry with the first C entry on the line
                    int p = LRows * XYSize;
                    LRows++;  
                    String tst = LMatrix.setSize(LRows * XYSize);
                    if (tst.length() > 0)
                        return tst;
                    for (int j = 0; j < XYSize; j++)
                        LMatrix.ar[p + j] = 0;

                    for (int k = 0; k < nEntries; k++) {
                        if ("MIN".indexOf(entryType.ar[k]) >= 0) {
                            int uu0 = -1; //the position of the main effect's var in entry k
                            int nk = entryNVars.ar[k];  
                            for (int j = 0; j < nk; j++) {
                                if (entryVars[k].ar[j] == entryVars[mEntry].ar[0])
                                    uu0 = j;       
                            }
                            if (uu0 >= 0) {
                                int nCols = entryColumn.ar[k + 1] - entryColumn.ar[k];
                                int nColTrt = nCols / entryVarNTrts(k, uu0); 
                                // Spreads weight 1 over the first group's listed levels and over
                                // the entry's columns per level, with the signs opposite for the
                                // two groups, so each row of L sums to zero.
                                double r0 = 1.0 / (nColTrt * entryNVars.ar[firstC]);  
                                double r1 = 1.0 / (nColTrt * entryNVars.ar[e]);
                                tst = tempAr.setSize(nk);
                                if (tst.length() > 0)
                                    return tst;
                                tempAr.setAll(1); 
                                //loop through every column of entry k
                                for (int j = 0; j < nCols; j++) {
                                    int nFirst = entryNVars.ar[firstC];
                                    for (int i = 0; i < nFirst; i++) {
                                        if (tempAr.ar[uu0] == entryVars[firstC].ar[i])
                                            LMatrix.ar[p + entryColumn.ar[k] + j] = r0;
                                    }
                                    for (int i = 0; i < n; i++) {
                                        if (tempAr.ar[uu0] == entryVars[e].ar[i])
                                            LMatrix.ar[p + entryColumn.ar[k] + j] = -r1;
                                    }

                                    //increment the treatment levels
                                    tempAr.ar[nk - 1]++;
                                    for (int i = nk - 1; i >= 1; i--) {
                                        if (tempAr.ar[i] > entryVarNTrts(k, i)) {
                                            tempAr.ar[i] = 1;
                                            tempAr.ar[i - 1]++;
                                        }
                                    }      
                                }
                            }
                        }
                    }

                    if ((printWhat & printLs) != 0) {                       
                        tst = printL(LRows + ":", p);
                        if (tst.length() > 0)
                            return tst;
                    }
                } else {
                    //a new contrast line: finish the previous one
                    if (inList != -1) {
                        // The first C on a line only starts the group; each later C on that line
                        // adds one L row against it.
                        String tsta = calculateSS(e, inList, firstC, LRows);
                        if (tsta.length() > 0)
                            return tsta;
                    }
                    firstC = e;
                    LRows = 0;
                    if ((printWhat & printLs) != 0)
                        resultsPrint("Estimable function L's for contrasts of " +
                            subNames.get(entryVars[mEntry].ar[0] - 1) + " on line " + 
                            cLine + ":" + newline);
                }
                inList = cLine;
            }
        }

        //finish the last contrast line
        if (LRows > 0) {
            String tsta = calculateSS(nEntries - 1, inList, firstC, LRows);
            if (tsta.length() > 0)
                return tsta;
        }
        return "";
    }


    /** DoTypeIIISS calculates type III SS.
        Side effects:  LMatrix, entryDFIII, entrySSIII
        @return "" if no error, else error message
        */
    String doTypeIIISS() {
        ArrayInt tsubat   = new ArrayInt(4); //for each var of entry e: its position in entry k
        ArrayInt constI   = new ArrayInt(4); //the current treatment levels for entry k
        ArrayInt wVari    = new ArrayInt(4); //the current treatment levels for entry e
        ArrayBoolean notNta = new ArrayBoolean(8); //true if the var's last level is left out of the L rows

        String tst = "";
        for (int e = 0; e < nEntries; e++) {
            if ("MIN".indexOf(entryType.ar[e]) >= 0) {
                if (cancelled.yes()) return "";
                percentDone.set(50 + 45.0 * e / nEntries);
                int n = entryNVars.ar[e];
                if ((printWhat & printLs) != 0) {
                    resultsPrint("Estimable function L's for " + 
                        data.getName(sub.ar[entryVars[e].ar[0] - 1]));  //1st var
                    for (int i = 1; i < n; i++) 
                        resultsPrint(" * " + data.getName(sub.ar[entryVars[e].ar[i] - 1]));
                    resultsPrint(":" + newline);  
                }

                //for N entries, vars already used in an earlier entry keep all their levels
                notNta.setSize(n);
                for (int i = 0; i < n; i++) {
                    boolean found = false;
                    if (entryType.ar[e] == 'N') {
                        int mV = entryVars[e].ar[i];
                        for (int k = 0; k < e; k++) {
                            if ("MIN".indexOf(entryType.ar[k]) >= 0) {
                                int nk = entryNVars.ar[k];
                                for (int j = 0; j < nk; j++) {
                                    int mV2 = entryVars[k].ar[j];
                                    if (mV2 == mV)
                                        found = true;
                                }
                            }
                        }
                    }
                    notNta.set(i, !found);
                }
     
                //determine #rows of L and #cells for entry e
                wVari.setSize(n);
                wVari.setAll(1);
                int colWVar = 1;           //number of L rows for e
                int cellTrt = 1;           //total number of treatment combinations for e
                for (int i = 0; i < n; i++) {
                    // For example, I 1 2 with 3 and 4 levels gives (3-1)*(4-1) = 6 L rows over 12
                    // cells.
                    colWVar = colWVar * (entryVarNTrts(e, i) - 
                        (notNta.get(i) ? 1 : 0));   
                    cellTrt = cellTrt * entryVarNTrts(e, i);
                }
                LMatrix.setSize(colWVar * XYSize);
                LMatrix.setAll(0.0); 

                //make each L row
                for (int j = 0; j < colWVar; j++) {
                    int p = j * XYSize;

                    for (int k = 0; k < nEntries; k++) {
                        if ("MIN".indexOf(entryType.ar[k]) >= 0) {
                            //is every var of entry e also in entry k?
                            int TiO = 1;
                            tsubat.setSize(n);
                            int nk = entryNVars.ar[k];
                            for (int i = 0; i < n; i++) {
                                if (TiO != 0) {
                                    int trtk = entryVars[e].ar[i];
                                    boolean tb = false;
                                    for (int i2 = 0; i2 < nk; i2++) {
                                        if (trtk == entryVars[k].ar[i2]) {
                                            tb = true;
                                            tsubat.ar[i] = i2;
                                        }
                                    }
                                    if (!tb) TiO = 0;
                                }
                            }
                            if (TiO != 0) {
                                int n2 = entryColumn.ar[k + 1] - entryColumn.ar[k]; //the number of columns of entry k
                                // Each cell of e is weighted by cellTrt / (columns of k); for k =
                                // e this is 1.
                                double d = (double)cellTrt / n2;
                                constI.setSize(nk);
                                constI.setAll(1);
                                for (int k2 = 0; k2 < n2; k2++) {
                                    int TiO2 = 1;
                                    for (int i = 0; i < n; i++) {
                                        if (constI.ar[tsubat.ar[i]] != wVari.ar[i]) {
                                            //the last level of a left-out var gets the opposite sign
                                            if (notNta.get(i) && constI.ar[tsubat.ar[i]] == entryVarNTrts(e, i)) 
                                                TiO2 = -TiO2;    
                                            else TiO2 = 0;
                                        }
                                    }

                                    if (TiO2 != 0) 
                                        LMatrix.ar[p + entryColumn.ar[k] + k2] = TiO2 * d;

                                    if (k2 < n2 - 1) {
                                        //increment the treatment levels of entry k
                                        int va = entryNVars.ar[k] - 1;
                                        constI.ar[va]++;
                                        while (constI.ar[va] > entryVarNTrts(k, va)) {
                                            if (va == 0) {
                                                // This fires only if the level odometer passes the
                                                // first var, which a consistent entryColumn would
                                                // never allow.
                                                tst = MustBe.internalError(className, 
                                                    "Trt i=0 for #" + k + ".");
                                                return tst;
                                            }
                                            constI.ar[va] = 1;
                                            constI.ar[va - 1]++;
                                            va--;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //increment the treatment levels of entry e (skipping left-out last levels)
                    if (j < colWVar - 1) {
                        int v = entryNVars.ar[e] - 1;
                        wVari.ar[v]++;
                        // The dropped last levels are skipped, so wVari runs only over the
                        // estimable combinations.
                        while ((notNta.get(v) && wVari.ar[v] == entryVarNTrts(e, v)) ||
                               wVari.ar[v] > entryVarNTrts(e, v)) {
                            if (v == 0) {
                                tst = MustBe.internalError(className,
                                    "BigTrt i=1 for #" + e + ".");
                                return tst;
                            }
                            wVari.ar[v] = 1;
                            wVari.ar[v - 1]++;
                            v--;
                        }
                    }

                    if ((printWhat & printLs) != 0) {
                        tst = printL("Line " + j, p);
                        if (tst.length() > 0)
                            return tst;
                    }
                }

                if ((printWhat & printLs) != 0) 
                    resultsPrint(newline);

                tst = doL(
                           "III entry#" + (e + 1), colWVar + 1);   
                if (tst.length() > 0)
                    return tst;
                entryDFIII.ar[e] = LDF;
                entrySSIII.ar[e] = LSS;
            } // if is M/I/N
        } //next e
        if ((printWhat & printLs) != 0) 
            resultsPrint(newline);
        // Contrasts for Type III are computed after the terms, using the same L machinery.
        tst = doContrastsIII();
        if (tst.length() > 0)
            return tst;
        return "";
    }


    /** CompareMeans compares the means of the levels of one factor.
        Side Effects: temporarily adds an index column to data.
        @param indexCol  The 1 based index column in this.data.
        @param yColumn
        @param test the means comparison test
        @param significanceLevel
        @param MSerror is the appropriate MS error value
        @param dfError
        @param results
        @return "" if no error, else error message
        */
    String compareMeans(int indexCol, int yColumn, int test, int significanceLevel, 
            double MSerror, int dfError, PrintToAble results) {
        if (results == null) 
            return "";

        //create the data from which to do the comparisons
        String tempTitle = "";
        String outputName = "";
        String errorSource = "DataANOVA.CompareMeans";
        Data regData = new Data(data.getYourName(), data.green());
        regData.insertColumn(1, 'S', "Level");
        regData.setWidth(1, data.getWidth(indexCol)); //make default column width same size
        regData.insertColumn(2, 'd', "Mean");
        regData.insertColumn(3, 'i', "n");
        String newline = String2.newline;
        DataStringsToIndices dc = new DataStringsToIndices(data, indexCol, rowOk, data.nCols() + 1);
        dc.run();
        String tError = dc.getError();
        if (tError.length() > 0) 
            return tError;

        //make the means
        int lev, i;
        double c;
        int         indexCol2 = data.nCols();
        // The appended index column is the last one, and its largest value is the number of
        // levels.
        int         nIndex    = Math2.roundi(data.getMax(indexCol2));
        String tst;
        if (nIndex >= 2000000000)
            tst = MustBe.error(errorSource, "No data (!?) in indexCol=" + indexCol + " yCol=" + yColumn + ".");
        else if (nIndex > 10000)
            tst = MustBe.error(errorSource, nIndex + " means (!?) is too many.");
        else tst = regData.insertRows(1, nIndex);
        if (tst.length() == 0) {
            for (lev = 1; lev <= nIndex; lev++) {
                regData.setDouble(2, lev, 0);
                regData.setInt(3, lev, 0);
            }

            //accumulate values in order to calculate the means
            for (i = 1; i <= data.nRows(); i++) {
                lev = data.getInt(indexCol2, i);
                c = data.getDouble(yColumn, i);
                if (lev < 1 || lev > nIndex) continue;
                if (c >= 1e295) continue;
                regData.setString(1, lev, data.getString(indexCol, i));
                regData.setDouble(2, lev, regData.getDouble(2, lev) + c);
                regData.setInt(3, lev, regData.getInt(3, lev) + 1);
            }
            for (lev = 1; lev <= nIndex; lev++) 
                regData.setDouble(2, lev, Math2.divide(regData.getDouble(2, lev), 
                    regData.getInt(3, lev))); 
            tError = results.print("Compare Means" + newline +
                "Factor: " + data.getNumberName(indexCol) + newline);
            if (tError.length() > 0)
                return tError;
            tst = new CompareMeans().run(test, significanceLevel, 
                MSerror, dfError, regData, outputName, results);
        }

        //clean up  
        data.deleteColumns(indexCol2, indexCol2);
        if (results != null && tError.length() == 0 && tst.length() > 0)
            tError = results.print(
                "*****" + newline +
                "Bad News: " + newline +
                tst +           
                "*****" + newline + newline);
        return tError;
    }



    //*** constructors and "run" method  ***************************************

    /** Set the parameters for doing the ANOVA.  
        @param data 
        @param aovDirectory the directory holding the .AOV files
        @param aovName the name of the .AOV file
        @param sub
        @param yCol
        @param ssType
        @param printWhat
        @param keepIf
        @param meansTest
        @param sigLevel
        @param results
        */
    public void reset(Data data, String aovDirectory, String aovName,  
             ArrayInt sub, int yCol, int ssType, int printWhat, String keepIf,
             int meansTest, int sigLevel, PrintToAble results) {

        //reset variables
        error = MustBe.error(className, Translate.notYetRun); //error message
        // Setting error to notYetRun lets run check that reset was called since the last run.
        this.results = results;
        cancelled    = new Cancelled();
        percentDone  = new PercentDone();

        //required params
        if (this.data != data) parse = null;
        this.data = data;
        this.aovDirectory = aovDirectory;
        this.aovName = aovName;
        this.sub = sub;
        this.yCol = yCol;
        this.ssType = ssType;
        this.printWhat = printWhat;
        this.keepIf = keepIf;
        this.meansTest = meansTest;
        this.sigLevel = sigLevel;

    }

    /** Do the ANOVA.  Always call reset first.
      */
    public void run() {
        try {
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack())
                return;
            // If reset was not called first, run stops without doing anything.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";

            //test parameter validity
            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            if (aovDirectory == null || aovDirectory.length() == 0) {
                error = MustBe.notEmpty(className, ".AOV Directory"); return;}
            if (aovName == null || aovName.length() == 0) {
                error = MustBe.notEmpty(className, ".AOV File Name"); return;}
            if (sub == null) {
                error = MustBe.notNull(className, "Substitute"); return;} 
            nSub = sub.getSize();
            for (int i = 0; i < nSub; i++) {
                if (sub.ar[i] < 1 || sub.ar[i] > data.nCols()) {
                    error = MustBe.between(className, "Column Reference[" + i + "]", sub.ar[i], 1, data.nCols()); 
                    return;
                }
                for (int j = 0; j < i; j++) {
                    if (sub.ar[i] == sub.ar[j]) {
                        error = "All column references must be unique."; 
                        return;
                    }
                }
            }
            if (yCol < 1 || yCol > data.nCols()) { 
                error = MustBe.between(className, "Y Column", yCol, 1, data.nCols()); 
                return;
            }
            for (int i = 0; i < nSub; i++) {
                if (sub.ar[i] == yCol) { 
                    error = "'Y Column' can't also be used" + newline +
                        "as substitution column."; 
                    return;
                }
            }
            // 0 is allowed and means the .AOV file's suggested SS type is used.
            if (ssType < 0 || ssType > 3) { 
                error = MustBe.between(className, "SS Type", ssType, 0, 3); 
                return;
            }

            //count rows in design
            int nDesign = data.nRows();
            rowOk.setSize(0);
            error = rowOk.setSizeAndValue(nDesign, true);
            if (error.length() > 0) 
                return;


            //set specified rows to "not ok"
            if (keepIf == null)
                keepIf = "";
            checkKeepIf = keepIf.trim().length() != 0;
            if (checkKeepIf) {
                if (parse == null)
                    parse = data.makeParse();
                if (parse == null) {
                    error = MustBe.internalError(className, "Can't make Parse.");
                    return;
                }

                if (parse.compileNumericEquation(keepIf) != 0) {
                    error = parse.getErrorString();
                    return;
                }
                // Rows where the keep-if expression is false are excluded; rows are 1-based.
                for (int i = 1; i <= nDesign; i++) {
                    parse.setData0Row(i);
                    parse.runNumericEquation(); 
                    if (!Math2.doubleToBoolean(parse.numericEquationResult))
                        rowOk.set(i - 1, false);
                }
            }

            percentDone.set(2);
            if (meansTest < 0 || meansTest > 5) { 
                error = MustBe.between(className, "Test", meansTest, 0, 5); 
                return;
            }
            if (sigLevel < 0 || sigLevel >= Table.studentSigLevel.length) { 
                error = MustBe.between(className, "Significance Level", sigLevel, 
                    0, Table.studentSigLevel.length - 1); 
                return;
            }
            // Marks where the temporary index columns start; run deletes every column past this
            // point when it ends.
            onCols = data.nCols();

            //interpretAOV
            error = interpretAOV();
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack() || error.length() > 0)
                return;
            percentDone.set(4);

            //verifyModel
            error = verifyModel();
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack() || error.length() > 0)
                return;
            percentDone.set(6);

            //try homogeneity
            testHomogeneity();
            percentDone.set(8);

            //setupMatrix (8-14%)
            error = setupMatrix();
            percentDone.set(14);
            
            if (cancelled.no() && error.length() == 0) {
                error = copyUpperTriToLowerTri();
                percentDone.set(15);
            }

            if (cancelled.no() && error.length() == 0) {
                error = printHeader();
                percentDone.set(16);
            }


            if (cancelled.no() && error.length() == 0) {
                error = doTypeIISS(); //(16-30%)
                percentDone.set(30);
            }


            if (cancelled.no() && error.length() == 0) {
                error = doTypeISS();  //(30-40%)
                percentDone.set(40);
            }


            if (cancelled.no() && error.length() == 0 && ssType == 1) {
                error = doContrastsI(); //contrasts SS Type I version   (40-45%)
                percentDone.set(45);
            }

            // Type II reuses the Type III contrast L's.
            if (cancelled.no() && error.length() == 0 && ssType == 2) {
                error = doContrastsIII(); //contrasts SS Type III version   (45-50%)
                percentDone.set(50);
            }

            if (cancelled.no() && error.length() == 0 && ssType == 3) {
                error = doTypeIIISS(); // (50-90%)
                percentDone.set(90);
            }

            if (cancelled.no() && error.length() == 0) {
                error = ANOVATableResults();  
                percentDone.set(92);
            }

            if (cancelled.no() && error.length() == 0) {
                error = printBResults();      //print table of parameter values and ttest p
                percentDone.set(94);
            }


            //compare means
            for (int g = 0; g < sub.getSize(); g++) {
                if (cancelled.no() && error.length() == 0 && 
                    meansTest < 5 && !subIsV.get(g)) {
                    //find 1st error term after the sub is used.
                    int fl = subFirstLine.get(g);
                    int a;
                    for (a = fl; a < aovNLines; a++) {
                        // The first N or E line at or after the sub's first use is the error term
                        // for its means.
                        if (lineHasError.get(a))  //e.g., N or E line
                            break;
                    }
                    // A sub first used on the error line itself has no separate error term.
                    if (a == fl) {
                        results.print(subNames.get(g) + 
                            " is first used within an error term." + 
                            newline + "The appropriate error term for means comparisons is not available." + 
                            newline + newline);
                    } else {
                        double ssErrorA;
                        int    dfErrorA;
                        if (a >= aovNLines) {
                            // subFirstLine keeps 2000000000 when a sub is never referenced, and
                            // then a equals it.
                            if (a == 2000000000) 
                                results.print(subNames.get(g) + " is not used in the model?!" + newline);
                            else results.print(subNames.get(g) + " is used after last error term?!" + newline);
                            results.print("CoStat will use the residual error term for the means comparisons." +
                                newline + newline);
                            ssErrorA = ssError;
                            dfErrorA = dfError;
                        } else {
                            ssErrorA = lineSS.get(a);
                            dfErrorA = lineDF.get(a);
                        }
                        compareMeans(sub.get(g), yCol, meansTest, sigLevel, 
                            Math2.divide(ssErrorA, dfErrorA), dfErrorA, results);
                        percentDone.set(96);
                    }
                }
            }

            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack() || error.length() > 0) {
                // The large matrices are freed after an error or cancel, but kept after success so
                // the b() accessors still work.
                matrix.setSize(1);
                matrix.trimToSize(true);
                matrix2.setSize(1);
                matrix2.trimToSize(true);
            }
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }

        //delete the temp substitution columns
        if (data.nCols() > onCols) {
            data.deleteColumns(onCols + 1, data.nCols());
        }

        if (error.length() == 0) 
            percentDone.set(100);
    }    

    //results
    public int getNRemoved() {return nRemoved;}
    public int getNRemain() {return nRemain;}
    public double getSSTotal() {return data.i(ssTotal);}
    public double getSSModel() {return data.i(ssModel);}
    public double getSSError() {return data.i(ssError);}
    public int getDFTotal() {return dfTotal;}
    public int getDFModel() {return dfModel;}
    public int getDFError() {return dfError;}
    public double getR2() {return R2;}
    public double getRMSError() {return data.i(rmsError);}
    public double getMeanY() {return meanY;}
    public double getCV() {return CV;} //1e300 if not available
    public boolean getSS0DF0() {return ss0df0;}

    public int getAOVNLines() {return aovNLines;}
    public boolean getLineHasError(int i) {return lineHasError.get(i);}
    public double getLineSS(int i) {return lineSS.get(i);}
    public int getLineDF(int i) {return lineDF.get(i);}
    public double getLineMS(int i) {return lineMS.get(i);}
    public double getLineF(int i) {return lineF.get(i);}
    public double getLineP(int i) {return lineP.get(i);}
     

    /** The constructor. 
        Be sure to call run afterwards.
        For details on the parameters, see the description of the instance variables
        which have the same name.
        */
    public DataANOVA(Data data, String aovDirectory, String aovName,  
             ArrayInt sub, int yCol, int ssType, int printWhat, String keepIf,
             int meansTest, int sigLevel, PrintToAble results) {
        reset(data, aovDirectory, aovName, sub, yCol, ssType, printWhat, keepIf,
            meansTest, sigLevel, results);
    }


}
