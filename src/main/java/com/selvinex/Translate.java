/*
 * Holds the English user-interface text as public static String fields grouped by feature. It also
 * defines int codes for six languages and a Language array of their native names, indexed by those
 * codes. Only the int codes are final; every String field can be reassigned at run time to other
 * wording. Several messages are assembled during class initialization with newline(), which reads
 * the line.separator system property, so they contain the separator of the platform running the
 * program.
 */
package com.selvinex;

/** 
 * Static public String variables with the English messages.
 */
public class Translate {

/**
 * Each code is an index into Language, for example Language[Portuguese] is Language[4],
 * "Português". A new language needs both a new code and an entry at that same position.
 */
public static final int English=0, French=1, German=2, Italian=3, Portuguese=4, Spanish=5;
/** Language's are provided in the order of the above ints. */
public static String Language[] = {"English", "Fran\u00e7ais", "Deutsch", "Italiano", "Portugu\u00eas", "Espa\u00f1ol"};

//==================
//GENERIC MESSAGES==================================================================================
//==================

public static String DataDoesntVary = "The data has no variation.";
/**
 * Ends with ": " so whatever is appended follows on the same line.
 */
public static String DriveNotResponding = "Drive not responding: ";
/**
 * Ends with the platform line separator and two spaces, so appended text starts indented on its
 * own line. FileAlreadyExists, FileNotFound and UnableToOpenFile are built the same way.
 */
public static String DirectoryNotFound = "Directory not found:" + newline() + "  ";
public static String UnexpectedEndOfFile = "Unexpected end of file.";
public static String ErrorWhileReadingFile = "Error while reading file";
public static String ErrorWhileWritingFile = "Error while writing file";
public static String FileAlreadyExists = "File already exists:" + newline() + "  ";
public static String FileError = "File error";
public static String FloatingPointOverflow = "Floating point overflow";
public static String NotEnoughData = "Not enough data";
/**
 * Four lines joined with newline(); on a platform whose separator is "\r\n" each break is those
 * two characters.
 */
public static String OutOfMemory = "Out of memory." + newline() +
    "See 'Memory' in the online manual" + newline() +
    "for instructions on allocating" + newline() + 
    "more memory for the program";


public static String PrinterError = "Printer error";
public static String SyntaxError = "Syntax error";
public static String FileNotFound = "File not found: " + newline() + "  ";
public static String UnableToOpenFile = "Unable to open file:" + newline() + "  ";
/**
 * The trailing ": " leaves room for the unrecognized name on the same line.
 */
public static String MethodNotRecognized = "Method not recognized: ";
public static String Working = "Working ... ";
public static String TheProcedureWasStopped = "[The procedure was stopped.]";

/**
 * This message and useReset together state the order the code requires: reset() must be called
 * before run().
 */
public static String notYetRun = "The method hasn't been run.";
public static String useReset = "Use reset() before run().";

/**
 * Generic dialog button labels. Other sections define their own OK and Cancel fields with the same
 * text, so each can be changed separately.
 */
public static String Yes    = "Yes";
public static String No     = "No";
public static String Cancel = "Cancel";
public static String closeButton = "Close";
public static String helpButton = "Help";



//================
//EDIT COLUMN=======================================================================================
//================

public static String KeepIf = "Keep If: ";

/**
 * Both counts end with " = " so a number can be appended directly.
 */
public static String NumberOfDataPointsUsed = "Number of data points used = ";
public static String TotalNumberOfDataPoints = "Total number of data points = ";




//=============
//INSERT COLUMN=====================================================================================
//=============

public static String Using     = "Using: ";
/**
 * Labels prefixed ec and ic end with ": " for a value that follows. ecOk and icOk are distinct
 * fields even though both hold "OK".
 */
public static String ecFrom    = "From: ";
public static String ecTo      = "To: ";
public static String ecOk      = "OK";
public static  String icWhere    = "Where: "; 
public static  String icHowMany  = "How Many: "; 
public static  String icStoredAs = "Stored As: "; 
public static  String icOk       = "OK";


//============
//INSERT ROWS=======================================================================================
//============

public static  String irWhere   = "Where (1-";
public static  String irHowMany = "How Many: ";
public static  String irOk      = "OK";


//==========
//REGRESSION========================================================================================
//==========

public static  String regType1 = "1) y=1/(a+b*e^-x)";
public static  String regType2 = "2) y=e^(a+b*x)";
public static  String regType3 = "3) y=1-e^(-a*x)";


/**
 * The trailing ": " lets the fitted equation follow on the same line.
 */
public static  String RegressionEquation = "Regression equation: ";
public static  String regIntercept = "Intercept";
public static  String regHarmonic = "Harmonic #";
/**
 * regSemiamplitude and regPhaseAngle end with " = " for an appended value. regDegrees is a bare
 * unit word with no surrounding spaces.
 */
public static  String regSemiamplitude = "Semiamplitude = ";
public static  String regPhaseAngle = "Phase angle = ";
public static  String regDegrees = "degrees";
public static  String Regression = "Regression";
public static  String regError = "Error";
public static  String regTotal = "Total";
/**
 * Ends with " = " so the degrees-of-freedom count can be appended.
 */
public static  String regDF2TailedT = "Degrees of freedom for two-tailed t tests = ";
public static  String regDeleteFromTheModel = "Delete from the model: ";
public static  String regMultipleSubset = "Multiple (One Subset)";
public static  String regBackwards = "Multiple (Backwards Elimination)";
public static  String regAllSubsets = "Multiple (All Subsets)";
/**
 * Column headings of the subset tables: regSubsetModels fits a 9 wide model number, a 16 wide R^2
 * and the x columns; regSubsetRank is the 7 wide rank column before it.
 */
public static  String regSubsetModels = "    Model             R^2   X Columns";
public static  String regSubsetRank = "   Rank";
public static  String regTheBestModels = "The Best Models:";

//=========
//TPOPUPED==========================================================================================
//=========

public static String rdType = "Type:";
public static String rdXColumn = "X Column:";
public static String rdYColumn = "Y Column:";
public static String rdDegree = "Degree:";
public static String rdCalculateConstant = "Calculate Constant";
public static String rdViewResiduals = "View Residuals";
public static String rdKeepIf = "Keep If:";
/**
 * Names of the regression types; most include their equation in the label text, for example Power:
 * y=a*x^b.
 */
public static String regPolynomial = "Polynomial";
public static String regMultiple = "Multiple (Full Model)";
public static String regFourier = "Fourier";
public static String regSquareRoot = "Square Root: y=a+b*x^0.5";
public static String regPower = "Power: y=a*x^b";
public static String regInverse = "Inverse: y=a+b/x";
public static String regInversePower = "Inverse Power: y=a*e^(b/x)";
public static String regHyperbola = "Hyperbola: y=x/(a*x+b)";
public static String regExponential = "Exponential: y=a*e^(b*x)";
public static String regLogarithmic = "Logarithmic: y=a+b*ln(x)";
public static String regHoerls = "Hoerl's: y=a*x^b*e^(c*x)";
public static String regNonlinear = "Nonlinear";
public static String regKeepIf = "Keep If: ";


//=====================
//TFINDER___TREPLACER_______________________________________________________________________________
//=====================

public static String tfFindTitle        = "Find";
public static String tfReplaceTitle     = "Replace";
public static String tfFindWhat         = "Find What: ";
public static String tfReplaceWith      = "Replace With: ";
public static String tfMatchWholeWords  = "Match Whole Words Only";
public static String tfMatchWholeCell   = "Match Whole Cell Only";
public static String tfMatchCase        = "Match Case";
public static String tfFindNext         = "Find Next";
public static String tfReplace          = "Replace";
public static String tfReplaceAll       = "Replace All";
/**
 * Holds the same text as Cancel but is a separate field, so either can be retranslated without
 * changing the other.
 */
public static String tfCancel           = "Cancel";
public static String tfSearch           = "Search: ";
public static String tfDown             = "Down";
public static String tfUp               = "Up";



//=========
//MISC============
//=========

/** I think this will be ok for all languages. */
public static String fn = "f( )";

/** I think this will be ok for all languages. */
public static String tag = "< >";


/** Get the System's line.separator .
 */
static String newline() {
    // Returns the platform's line separator, for example "\n" on Linux or "\r\n" on Windows.
    // Because it is a method rather than a field, the static initializers above can call it
    // regardless of declaration order.
    return System.getProperty("line.separator");
}

} //end of Translate
