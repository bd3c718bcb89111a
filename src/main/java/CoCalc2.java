/*
 * Runs a stack-based (RPN) scientific and programmer's calculator as an applet, drawn as a 10 by
 * 10 key grid with a message row below it. The help table supplies both the key layout and the
 * help text: entries starting with "b" are drawn as push keys, entries starting with "r" as radio
 * buttons, and empty entries are not keys. keyDown turns a typed key into a grid cell and replays
 * it through mouseDown. mouseDown settles any pending help, store, recall or digit-count state,
 * runs processButton, and feeds any returned entry character to buildNumber. Every press ends with
 * drawReg repainting x, y, z and t. Results of bigDouble or more mean "error", and the guarded
 * math helpers pass that value on.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Keeps all calculator state in instance fields: the four-register stack, sixteen storage slots,
 * the entry string, the display format, the angle unit and the pending key mode.
 */
public class CoCalc2 extends Applet {

  // System int, long, and double limit constants.
  private static final int twoMode = 2;
  /**
   * Text form of twoMode; getAppletInfo splices it into the strings it returns.
   */
  private static final String twoString = String.valueOf(twoMode);
  /**
   * Sentinel int: floorDiv returns it for a zero divisor, iexponent returns it for 0, and roundi
   * clamps to plus or minus this value.
   */
  private static final int bigInt = 2000000000;
  /**
   * roundl clamps to plus or minus this value; Hex and Bin display and the integer keys of column
   * 9 treat a magnitude at or above it as an error.
   */
  private static final long bigLong = 9000000000000000000L;
  /**
   * Any register value at or above this shows as "error", and the guarded helpers return it
   * whenever an input is already at or above it, so one error carries through later steps.
   */
  private static final double bigDouble = 1E300; // Also used as the error value.
  
  // Constants used here.
  private static final double dEps = 0.0000000000001; // Used by almost0.
  /**
   * Degrees per radian, about 57.2958; degrees() multiplies by it and radians() divides by it.
   */
  private static final double OneRadian = 180 / Math.PI; // Used by safe radian-degree conversions.
  /**
   * log divides the natural log by this to get base 10.
   */
  private static final double ln10 = Math.log(10);
  /**
   * Far below any exponent a nonzero double can yield (the lowest is -1023), so divide can spot an
   * exact zero divisor by comparing with it.
   */
  private static final int binary0 = -2000; // Binary exponent reported for 0.
  /**
   * Products or quotients whose binary exponents sum or differ past this (about 10^295) are
   * reported as the error value before they can reach 1e300.
   */
  private static final int binaryLimit = 980; // Binary exponent treated as overflow.
  
  /**
   * User-facing refusals shown by buildNumber when a key does not fit the current display mode.
   */
  private static final String notInBin = "Sorry.  This key has no effect in Bin mode.";
  private static final String onlyInHex = "Sorry.  This key only works in Hex mode.";
  private static final String onlyInDec = "Sorry.  This key only works in Fix/Sci/Eng modes.";
  
  /**
   * Values of displayMode; drawReg picks the formatter by them, and buildNumber uses them to
   * decide which characters may be entered.
   */
  private static final int displayFix = 0;
  private static final int displaySci = 1;
  private static final int displayEng = 3;
  private static final int displayHex = 4;
  private static final int displayBin = 5;
  /**
   * mouseDown reads mode before calling processButton, so a key press can be claimed by the
   * previous key, such as store followed by a slot digit.
   */
  private static final int regularMode = 0; // Normal modes.
  private static final int storeMode = 1; // Store key pressed, waiting for a digit 0-F for storage.
  private static final int recallMode = 2; // Recall key pressed, waiting for a digit 0-F to recall.
  private static final int helpMode = 3; // Help key pressed, waiting for a key for help on that key. 
  private static final int digitMode = 4; // Display mode chosen, waiting for the number of digits 0-F. 
  
  // Key grid size.
  private static final int nCols = 10;
  /**
   * Grid dimensions in cells; one more row, below the grid, holds the message line drawn by
   * helpMessage.
   */
  private static final int nRows = 10;
  
  
  // Help text per key: "b:" for buttons, "r:" for radio buttons, then name, ':' and description.
  private static final String[][] help = new String[nCols][];
  
  static {
    // Indexed as help[col][row]; each column gets its own array of nRows entries.
    help[ 0] = new String[nRows];
    help[ 1] = new String[nRows];
    help[ 2] = new String[nRows];
    help[ 3] = new String[nRows];
    help[ 4] = new String[nRows];
    help[ 5] = new String[nRows];
    help[ 6] = new String[nRows];
    help[ 7] = new String[nRows];
    help[ 8] = new String[nRows];
    help[ 9] = new String[nRows];
    
    // An empty string marks a cell with no key; the empty cells in rows 1-4 of columns 0-4 lie
    // under the register panel that drawReg fills.
    help[ 0][0] = "b:CoCalc: ver 1.05. Freeware: Acme Labs: www.acmelabs.example";
    help[ 0][1] = "";
    help[ 0][2] = "";
    help[ 0][3] = "";
    help[ 0][4] = "";
    // Radio entries are skipped by drawButton and paint; drawAllRadioButtons draws them at fixed
    // cells, and processButton acts on them like keys.
    help[ 0][5] = "r:Fix: Display a fixed number of decimal digits (0 - F).";
    help[ 0][6] = "b:1/x: Set x=1/x, y=y, z=z, t=t.";
    help[ 0][7] = "b:y^x: Set x=y^x, y=z, z=t, t=t.";
    help[ 0][8] = "b:n!: Set x=factorial(round(x)), e.g., 4!=1*2*3*4.";
    help[ 0][9] = "b:%: Set x=x*y/100, y=y, z=z, t=t.";
    help[ 1][0] = "b:Help: For help, press 'Help' then press another button.";
    help[ 1][1] = "";
    help[ 1][2] = "";
    help[ 1][3] = "";
    help[ 1][4] = "";
    help[ 1][5] = "r:Sci: Display numbers in scientific notation (with 0 - F digits).";
    help[ 1][6] = "b:x^2: Set x=x^2, y=y, z=z, t=t.";
    help[ 1][7] = "b:x^0.5: Set x=square root of x, y=y, z=z, t=t.";
    help[ 1][8] = "b:asin: Set x=arcsin(x), y=y, z=z, t=t.  Note Rad|Deg setting.";
    help[ 1][9] = "b:sin: Set x=sin(x), y=y, z=z, t=t.  Note Rad|Deg setting.";
    help[ 2][0] = "r:Deg: Trigonometric functions will be done in degrees.";
    help[ 2][1] = "";
    help[ 2][2] = "";
    help[ 2][3] = "";
    help[ 2][4] = "";
    help[ 2][5] = "r:Eng: Display numbers in engineering notation (with 0 - F digits).";
    help[ 2][6] = "b:ln: Set x=the natural log (base e) of x.";
    help[ 2][7] = "b:e^x: Set x=e to the x.  Also called natural antilog.";
    help[ 2][8] = "b:acos: Set x=arccos(x), y=y, z=z, t=t.  Note Rad|Deg setting.";
    help[ 2][9] = "b:cos: Set x=cos(x), y=y, z=z, t=t.  Note Rad|Deg setting.";
    help[ 3][0] = "r:Rad: Trigonometric functions will be done in radians.";
    help[ 3][1] = "";
    help[ 3][2] = "";
    help[ 3][3] = "";
    help[ 3][4] = "";
    help[ 3][5] = "r:Hex: Display rounded numbers in hexadecimal format.";
    help[ 3][6] = "b:log: Set x=the natural log (base 10) of x.";
    help[ 3][7] = "b:10^x: Set x=10 to the x.  Also called common antilog.";
    help[ 3][8] = "b:atan: Set x=arctan(x), y=y, z=z, t=t.  Note Rad|Deg setting.";
    help[ 3][9] = "b:tan: Set x=tan(x), y=y, z=z, t=t.  Note Rad|Deg setting.";
    help[ 4][0] = "";
    help[ 4][1] = "";
    help[ 4][2] = "";
    help[ 4][3] = "";
    help[ 4][4] = "";
    help[ 4][5] = "r:Bin: Display rounded numbers in binary format.";
    help[ 4][6] = "b:frac: Set x=the fractional part of x, y=y, z=z, t=t.";
    help[ 4][7] = "b:int: Set x=the integer part of x, y=y, z=z, t=t.";
    help[ 4][8] = "b:->Rec: to Rectangular: Set x=x*cos(y), y=x*sin(y), z=z, t=t.";
    help[ 4][9] = "b:->Pol: to Polar: Set x=sqrt(x^2+y^2), y=arcTan2(y,x), z=z, t=t.";
    // Columns 5-7, rows 0-5, form the 0-F keypad plus '.' and Enter; processButton returns their
    // characters for buildNumber rather than acting on the stack.
    help[ 5][0] = "b:D: If in Hex mode, append 'D' to the number in x.";
    help[ 5][1] = "b:A: If in Hex mode, append 'A' to the number in x.";
    help[ 5][2] = "b:7: Append '7' to the number in x.";
    help[ 5][3] = "b:4: Append '4' to the number in x.";
    help[ 5][4] = "b:1: Append '1' to the number in x.";
    help[ 5][5] = "b:0: Append '0' to the number in x.";
    help[ 5][6] = "b:last x: Set x=last x, y=x, z=y, t=z.";
    help[ 5][7] = "b:pi: Set x=3.14159265359, y=x, z=y, t=z.";
    help[ 5][8] = "b:->Deg: Change x from Radians to Degrees: Sets x= x / 2pi * 360.";
    help[ 5][9] = "b:->Rad: Change x from Degrees to Radians: Sets x= x * 360 / 2pi.";
    help[ 6][0] = "b:E: If in Hex mode, append 'E' to the number in x.";
    help[ 6][1] = "b:B: If in Hex mode, append 'B' to the number in x.";
    help[ 6][2] = "b:8: Append '8' to the number in x.";
    help[ 6][3] = "b:5: Append '5' to the number in x.";
    help[ 6][4] = "b:2: Append '2' to the number in x.";
    help[ 6][5] = "b:.: Append '.' to the number in x.";
    help[ 6][6] = "b:store: Store x in a slot (press 0 - F).";
    help[ 6][7] = "b:recall: Recall x from a stored value (press 0 - F).";
    help[ 6][8] = "b:clrReg: Clears the storage registers (0-F). Do it before Statistics.";
    help[ 6][9] = "b:L.R.: Linear Regression: x=intercept, y=slope, z=z, t=t.";
    help[ 7][0] = "b:F: If in Hex mode, append 'F' to the number in x.";
    help[ 7][1] = "b:C: If in Hex mode, append 'C' to the number in x.";
    help[ 7][2] = "b:9: Append '9' to the number in x.";
    help[ 7][3] = "b:6: Append '6' to the number in x.";
    help[ 7][4] = "b:3: Append '3' to the number in x.";
    help[ 7][5] = "b:Enter: Set x=x. y=x, z=y, t=z.";
    help[ 7][6] = "b:x<->y: Swap the x and y register values, z=z, t=t.";
    help[ 7][7] = "b:roll Dn: roll down: Sets x=y, y=z, z=t, t=x.";
    help[ 7][8] = "b:S.D.: Sets x=standard deviation x's, y=s.d. y's, z=z, t=t.";
    help[ 7][9] = "b:mean: Sets x=mean of x's, y=mean of y's, z=z, t=t.";
    // Column 8 holds entry editing (chs, eex, backspace), arithmetic, clx and the regression
    // estimates.
    help[ 8][0] = "b:chs: Change the sign of x (or its exponent).";
    help[ 8][1] = "b:eex: If in Fix/Sci/Eng modes, enter an exponent for x.";
    help[ 8][2] = "b:/: Set x=x/y, y=z, z=t, t=t.";
    help[ 8][3] = "b:x: Set x=x*y, y=z, z=t, t=t.";
    help[ 8][4] = "b:-: Set x=x-y, y=z, z=t, t=t.";
    help[ 8][5] = "b:+: Set x=x+y, y=z, z=t, t=t.";
    help[ 8][6] = "b:clx: clear x: Set x=0, y=y, z=z, t=t.";
    help[ 8][7] = "b:<-: When entering a number, this backspaces.";
    help[ 8][8] = "b:y^,r: Sets x=expected y, y=correlation coefficient (r), z=z, t=t.";
    help[ 8][9] = "b:x^,r: Sets x=expected x, y=correlation coefficient (r), z=z, t=t.";
    // Column 9 keys round their operands to long through roundl and show the error value when
    // either operand's magnitude reaches bigLong.
    help[ 9][0] = "b:div: Set x=round(y) integerDivide round(x), y=z, z=t, t=t.";
    help[ 9][1] = "b:mod: Set x=round(y) modulus round(x), y=z, z=t, t=t.";
    help[ 9][2] = "b:>>: Set x=round(y) shiftRight round(x), y=z, z=t, t=t.";
    help[ 9][3] = "b:<<: Set x=round(y) shiftLeft round(x), y=z, z=t, t=t.";
    help[ 9][4] = "b:and: Set x=round(y) and round(x), y=z, z=t, t=t.";
    help[ 9][5] = "b:or: Set x=round(y) or round(x), y=z, z=t, t=t.";
    help[ 9][6] = "b:xor: Set x=round(y) xor round(x), y=z, z=t, t=t.";
    help[ 9][7] = "b:not: Set x=64bit 2's complement of round(x), y=y, z=z, t=t.";
    // The running sums live in store[0] to store[5], so storing into those slots changes the
    // statistics.
    help[ 9][8] = "b:Sig-: s0=s0-1, s1=s1-x, s2=s2-x^2, s3=s3-y, s4=s4-y^2, s5=s5-xy; x=s0.";
    help[ 9][9] = "b:Sig+: s0=s0+1, s1=s1+x, s2=s2+x^2, s3=s3+y, s4=s4+y^2, s5=s5+xy; x=s0.";
  }

  /**
   * Cell size in pixels after the 1.5 scale: 60 wide and 22 tall (15*3/2 rounds down), so
   * textOffset comes to 17.
   */
  private int buttonSizeX = basicSize(40);
  private int buttonSizeY = basicSize(15);
  private int textOffset = buttonSizeY * 4 / 5;
  
  /**
   * Drawing context shared by every draw helper; init, paint and mouseDown replace it, and all
   * drawing goes to whichever was set last.
   */
  private Graphics g;
  private Font propFont;
  private Font monoFont;
  private FontMetrics propFontMetrics;
  private FontMetrics monoFontMetrics;
  
  /**
   * Five points so drawPolygon can close a button's rectangle back at its first corner.
   */
  private int[] lineX = new int[5]; // For the 5 drawing points of a polygon.
  private int[] lineY = new int[5];
  private int displayMode = displayFix;
  /**
   * The digit-mode key sets this to 0-15; fix and sci clamp it to 15, eng to 12.
   */
  private int displayDigits = 4; // Anytime these digits are used, (eng) clamp 0-12, or (sci) clamp 0-15.
  /**
   * While non-empty, drawReg shows this text for x in place of the formatted value; keys that
   * return no entry character clear it, which ends the entry.
   */
  private String numString = ""; // User's number string as entered.
  private double[] reg = new double[4];  // reg[0] to reg[3] = x, y, z, t
  /**
   * After Sig+, slots 0-5 hold n, sum of x, sum of x^2, sum of y, sum of y^2 and sum of x*y.
   */
  private double[] store = new double[16]; // Storage slots 0-F; 0-5 also hold the statistics sums.
  private boolean degreeMode = true; // Degrees, else radians.
  /**
   * mouseDown copies this into isNewEntry and then sets it true, so only keys that clear it during
   * their own press (Enter, clx, clearing an error) stop the next number from lifting the stack.
   */
  private boolean stackEnabled = true; // false when in preEntry mode, i.e., no stack lift yet.
  /**
   * Most operations save x here before changing it; the last x key pushes it back.
   */
  private double lastX = 0;
  private int mode = regularMode; // 0=normal mode, 1=store mode, 2=recall mode, 3=help, 4=digit count.
  
  /**
   * Integer scaling by 3/2, for example 15 becomes 22 and 13 becomes 19.
   */
  private int basicSize(int size) { return size * 3 / 2; }
  /**
   * Reads the 11-bit exponent field of the IEEE double and removes the bias of 1023; the mask also
   * drops the sign bit. For example 8.0 gives 3 and 0.25 gives -2; NaN and infinity report
   * binaryLimit, so the guarded math returns the error value.
   */
  private static int binaryExponent(double d) { // Double.
    return d == 0 ? binary0 : Double.isNaN(d) || Double.isInfinite(d) ? binaryLimit
			   : ((int) (Double.doubleToLongBits(d) >> 52) & 0x7ff) - 1023;
  }
  /**
   * Busy-waits instead of sleeping; mouseDown uses it to keep a key drawn pressed for 100 ms.
   */
  private static void delay(int ms) {
    if (ms <= 0) return;
    long t = System.currentTimeMillis() + ms;
    while (System.currentTimeMillis() < t) {
    }
  }
  /**
   * True for magnitudes below 1e-13.
   */
  private static boolean almost0(double x) { return Math.abs(x) < dEps; }
  /**
   * Integer division rounded toward negative infinity for positive divisors, for example
   * floorDiv(-2, 3): -2 % 3 is -2, so -2/3 = 0 becomes -1.
   */
  private static int floorDiv(int x, int y) { return y == 0 ? bigInt : x % y < 0 ? x / y - 1 : x / y; }
  /**
   * Clamps x into [min, max].
   */
  private static int minMax(int min, int max, int x) { return x < min ? min : x > max ? max : x; }

  // Round half up, clamped to the range of the result type.
  private static int    roundi(double x) { return x < -2E9 ? -bigInt : x > 2E9 ? bigInt : (int) Math.floor(x + .5); }
  /**
   * Rounds half up with floor(x + .5), so 2.5 gives 3 and -2.5 gives -2; values past plus or minus
   * 9e18 clamp to plus or minus bigLong.
   */
  private static long  roundl(double x) { return   x < -9E18 ? -bigLong 
                                               : x > 9E18   ? bigLong : (long) Math.floor(x + .5); }
  /**
   * Same half-up rounding as roundl, kept as a double with no clamp.
   */
  private static double roundd(double x) { return Math.floor(x + .5); }
  /**
   * Truncates toward zero, so -2.7 gives -2; the error value passes through.
   */
  private static double  trunc(double x) { return x >= bigDouble ? bigDouble
                                               : x < 0 ? Math.ceil(x) : Math.floor(x); }
  /**
   * Keeps the sign of x: -2.7 gives about -0.7.
   */
  private static double   frac(double x) { return x >= bigDouble ? bigDouble : x - trunc(x); } 
  /**
   * Negative input gives 0 rather than NaN.
   */
  private static double   sqrt(double x) { return x >= bigDouble ? bigDouble : x <= 0 ? 0 : Math.sqrt(x); }
  /**
   * Checks the binary exponents before multiplying, for example 2^500 times 2^500 has an exponent
   * sum of 1000, above 980, so the result is the error value; a zero operand reports -2000, which
   * keeps the sum low.
   */
  private static double multiply(double x, double y) {
    int xe = binaryExponent(x), ye = binaryExponent(y);
    return xe >= binaryLimit || ye >= binaryLimit || xe + ye > binaryLimit ? bigDouble : x * y;
  }
  /**
   * A divisor exponent of binary0 means exactly zero, which gives the error value, as does a
   * quotient exponent above 980.
   */
  private static double divide(double x, double y) {
    int xe = binaryExponent(x), ye = binaryExponent(y);
    return xe >= binaryLimit || ye >= binaryLimit || ye == binary0 || xe - ye > binaryLimit ? bigDouble : x / y;
  }
  /**
   * Errors if either input is at or above bigDouble or the difference reaches 1e300 in size.
   */
  private static double subtract(double x, double y) {
    double d = x - y;
    if (x >= bigDouble || y >= bigDouble || Math.abs(d) >= bigDouble) return bigDouble;
    return d;
  }
  private static double add(double x, double y) {
    double d = x + y;
    if (x >= bigDouble || y >= bigDouble || Math.abs(d) >= bigDouble) return bigDouble;
    return d;
  }
  /**
   * Unguarded: the squares can overflow to infinity, which drawReg then shows as "error".
   */
  private static double hypot(double x, double y) { return Math.sqrt(x * x + y * y); }
  private static double sin(double x) { return x >= bigDouble ? bigDouble : Math.sin(x); }
  /**
   * Inputs outside [-1, 1] clamp to plus or minus pi/2 instead of giving NaN.
   */
  private static double asin(double x) {
    return x >= bigDouble ? bigDouble : x <= -1 ? -Math.PI / 2 : x >= 1 ? Math.PI / 2 : Math.asin(x);
  }
  private static double cos(double x) { return x >= bigDouble ? bigDouble : Math.cos(x); }
  /**
   * Inputs at or above 1 give 0 and at or below -1 give pi, instead of NaN.
   */
  private static double acos(double x) {
    return x >= bigDouble ? bigDouble : x >= 1 ? 0 : x <= -1 ? Math.PI : Math.acos(x);
  }
  /**
   * Treats odd multiples of pi/2 as poles: for x = pi/2, frac(0.5) is 0.5 and |0.5| - 0.5 = 0, so
   * the error value is returned; -pi/2 gives -0.5, whose absolute value hits the same test.
   */
  private static double tan(double x) {
    if (x >= bigDouble) return bigDouble;
    return almost0(Math.abs(frac(x / Math.PI)) - .5) ? bigDouble : Math.tan(x);
  }
  /**
   * Takes x first and y second, the reverse of Math.atan2, and returns the angle of point (x, y).
   */
  private static double atanXY(double x, double y) {
    if (x >= bigDouble || y >= bigDouble) return bigDouble;
    double d = Math.atan2(y, x);
    // Negative angles are shifted up one turn, so (0, -1) gives 3pi/2 rather than -pi/2.
    return d < 0 ? d + 2 * Math.PI : d; // Result in 0 to 2pi.
  }
  /**
   * Converts degrees to radians, so 180 gives pi.
   */
  private static double radians(double x) {
    return x >= bigDouble ? bigDouble : x / OneRadian;
  }
  private static double degrees(double x) {
    return x >= bigDouble ? bigDouble : x * OneRadian;
  }
  /**
   * Zero or negative input gives the error value.
   */
  private static double ln(double x) { return x <= 0 || x >= bigDouble ? bigDouble : Math.log(x); }
  private static double log(double x) { return x <= 0 || x >= bigDouble ? bigDouble : Math.log(x) / ln10; }
  /**
   * Unguarded: a large x gives infinity, which still counts as an error since it exceeds
   * bigDouble.
   */
  private static double exp(double x) { return Math.pow(Math.E, x); }
  /**
   * Decimal exponent floor(log10|d|): 1234 gives 3 and 0.05 gives -2; zero gives bigInt.
   */
  private static int iexponent(double d) { return d == 0 ? bigInt : roundi(Math.floor(log(Math.abs(d)))); }
  private static double exponent(double d) { return Math.pow(10, iexponent(d)); }
  /**
   * Scales d into [1, 10) by its decimal exponent, so 1234 gives 1.234; zero and the error value
   * give 0 before exponent is ever computed.
   */
  private static double mantissa(double d) {
      return d == 0 || d >= bigDouble ? 0.0 : d / exponent(d);
  }

  /**
   * A negative or very large length returns an empty string instead of allocating.
   */
  private static String makeString(char c, int len) {
    if (len < 0 || len >= 1000000) return "";
    char[] s = new char[len];
    for (int i = 0; i < len; ++i) s[i] = c;
    return new String(s);
  }
  /**
   * Pads on the left with spaces up to len; a longer string, or a len of 0, leaves s unchanged.
   */
  private static String right(String s, int len) {
    int n = len - s.length();
    return n <= 0 ? s : makeString(' ', n) + s;
  }
    
  /**
   * Formats n in the given base in upper case, for example 255 in base 16 gives "FF"; a bad base
   * or a magnitude of bigLong or more gives len spaces.
   */
  private static String longToString(long n, int len, int base) {
      return base < 2 || base > 16 || Math.abs(n) >= bigLong ? makeString(' ', len)
	      : right(Long.toString(n, base).toUpperCase(), len);
  }
  /**
   * Parse failures of any kind return bigLong, which callers turn into the error value; for
   * example "1A" in base 16 gives 26.
   */
  private static long toLong(String s, int base) {
      if (base < 2 || base > 16) return bigLong;
      long ret = bigLong;
      try { ret = Long.parseLong(s.trim(), base); } catch (Throwable e) { }
      return ret;
  }
  /**
   * A lone "." and any text Double.valueOf rejects both give the error value.
   */
  private static double toDouble(String s) {
      if (s.trim().equals(".")) return bigDouble;
      double ret = bigDouble;
      try { ret = Double.valueOf(s.trim()); } catch (Throwable e) { } 	
      return ret;
  }
  /**
   * Clamps start and length to the string instead of throwing, for example copy("abc", 1, 10)
   * gives "bc" and a start past the end gives "".
   */
  private static String copy(String s, int start, int len) {
    int count = s.length();
    if (count <= 0 || len <= 0 || start >= count) return s.substring(0, 0);
    if (start < 0) start = 0;
    if (len > count-start) len = count-start;
    return s.substring(start, start + len);
  }
  /**
   * Characters from head up to, not including, tail.
   */
  private static String substring(String s, int head, int tail) { return copy(s, head, tail-head); }
  /**
   * Returns the char 0 for any position outside the string, so callers can test the last char of
   * an empty string.
   */
  private static char charAt(String s, int pos) {
    return pos < 0 || pos >= s.length() ? (char) 0 : s.charAt(pos);
  }
  /**
   * Places s2 before position pos of s, for example insert(".", "1234", 1) gives "1.234".
   */
  private static String insert(String s2, String s, int pos) {
     return copy(s, 0, pos) + s2 + copy(s, pos, s.length());
  }
  /**
   * Removes len chars at pos; on an empty string, or with pos -1, it yields "" without throwing.
   */
  private static String delete(String s, int pos, int len) {
     return copy(s, 0, pos) + copy(s, pos + len, s.length());
  }
  /**
   * Left-pads with zeros, so zeroPad(5, 3) gives "005".
   */
  private static String zeroPad(int n, int len) {
     String s = String.valueOf(n);
     int leadingLen = len - s.length();
     return leadingLen <= 0 ? s : makeString('0', leadingLen) + s;
  }
  /**
   * Removes trailing zeros and then a bare trailing point, so "1.500" gives "1.5" and "2.000"
   * gives "2".
   */
  private static String trim0(String s) {
    int end = s.length();
    while (end > 0 && s.charAt(end - 1) == '0') {
      --end;
    }
    if (end > 0 && s.charAt(end - 1) == '.') --end;
    return copy(s, 0, end);
  }
  /**
   * Scientific notation with digits after the point, for example 1234 with 2 digits: mantissa
   * 1.234, exponent 3, n = round(123.4) = 123, giving "1.23e+003"; isSub gives the short form
   * "1.23e3".
   */
  private static String sci(double x, int digits0, int fieldWidth, boolean isSub) {
    int digits = minMax(0, 15, digits0);
    if (x == 0) {
      String result = isSub ? "0e0" : digits == 0 ? "0e+000" : "0." + makeString('0', digits) + "e+000";
      return right(result, fieldWidth);
    }
    boolean isNegative = x < 0;
    if (isNegative) x = Math.abs(x);
    double m = mantissa(x);
    int exponent = iexponent(x);
    double pow10 = Math.pow(10, digits);
    long n = roundl(m * pow10);
    // Rounding can carry to a mantissa of 10: 9.996 with 2 digits makes n = 1000, so n becomes 100
    // and the exponent rises to 1, giving "1.00e+001".
    if (n/pow10 >= 10) {
      n = roundl(n/10.0);
      ++exponent;
    }
    String s = String.valueOf(n);
    // With 0 digits the single digit gets no point.
    if (s.length() > 1) s = insert(".", s, 1);
    String result = isSub ? trim0(s) + 'e' + exponent
      : exponent < 0 ? s + "e-" + zeroPad(Math.abs(exponent), 3) : s + "e+" + zeroPad(exponent, 3);
    if (isNegative) result = "-" + result;
    return right(result, fieldWidth);
  }
  /**
   * Fixed-point form: 3.14159 with 2 digits scales to round(314.159) = 314 and shows "3.14".
   */
  private static String fix(double x, int digits0, int fieldWidth) {
      int digits = minMax(0, 15, digits0);
      if (x == 0) {
	  String result = digits == 0 ? "0" : "0." + makeString('0', digits);
	  return right(result, fieldWidth);
      }
      else {
	double pow10 = Math.pow(10, digits);
	// Falls back to sci when x would round to zero at this many places, or when the scaled value
	// reaches 1e16 and would no longer fit exact long digits; 0.00001 with 4 digits therefore
	// shows in sci.
	if (Math.abs(x) < 1/pow10 || Math.abs(x) * pow10 >= 1E16) return sci(x, digits, fieldWidth, false);
      }
      boolean isNegative = x < 0;
      if (isNegative) x = Math.abs(x);
      String s = String.valueOf(roundl(x * Math.pow(10, digits)));
      // Values below 1 need leading zeros: 0.05 with 4 digits scales to 500, three chars, so one
      // zero is added to give "0.0500".
      if (s.length() < digits + 1) s = "0." +  makeString('0', digits - s.length()) + s;
      else if (digits > 0) s = insert(".", s, s.length() - digits);
      if (isNegative) s = "-" + s;
      return right(s, fieldWidth);
  }
  /**
   * Engineering notation with an exponent that is a multiple of 3: 12345 with 2 digits has decimal
   * exponent 4, floorDiv gives 3, n = round(1234.5) = 1235, and the result is "12.35e+003".
   */
  private static String eng(double x, int digits0, int fieldWidth) {
    int digits = minMax(0, 12, digits0);
    if (x == 0) {
      String result = digits == 0 ? "0" : "0." + makeString('0', digits);
      return right(result + "e+000", fieldWidth);
    }
    boolean isNegative = x < 0;
    if (isNegative) x = Math.abs(x);
    int nDigits = iexponent(x);
    // floorDiv keeps small values right, for example 0.05 has exponent -2, which maps to -3, and
    // shows as 50 times 10^-3.
    int exponent3 = floorDiv(nDigits, 3)*3;
    double pow10Digits = Math.pow(10, digits);
    long n = roundl(x * pow10Digits/Math.pow(10, exponent3));
    // If rounding pushes the mantissa to 1000, it is scaled back by 1000 and the exponent rises by
    // 3.
    if (n/pow10Digits >= 1000) {
      n = roundl(n/1000.0);
      exponent3 += 3;
    }
    String s = String.valueOf(n);
    // n is at least 10^digits, since the mantissa is at least 1, so the point always falls inside
    // the string.
    if (digits > 0) s = insert(".", s, s.length() - digits);
    String result = exponent3 < 0 ? s + "e-" + zeroPad(Math.abs(exponent3), 3)
                                  : s + "e+" + zeroPad(exponent3, 3);
    if (isNegative) result = "-" + result;
    return right(result, fieldWidth);
  }
  
  /**
   * Builds both fonts and caches their metrics; drawButton and drawReg measure text with these
   * cached metrics.
   */
  public void init() {
      g = getGraphics();
      setBackground(Color.white);
      monoFont = new Font("Courier", Font.BOLD, basicSize(13));
      propFont = new Font("Helvetica", Font.BOLD, basicSize(11));
      g.setFont(monoFont);
      monoFontMetrics = g.getFontMetrics();
      g.setFont(propFont);
      propFontMetrics = g.getFontMetrics();
  }
  
  /**
   * Builds the info text, splicing twoString into the names.
   */
  public String getAppletInfo() {
      return "CoCalc" + twoString + " ver. 1.05. Freeware from Acme Labs: 555 010-0199,\n"
	  + " email: info@acmelabs.example, http://www.acmelabs.example,\n"
	  + " mail: 100 Sample Rd., Suite 1, Anytown, ST 00000, USA.\n" 
	  + "Read CoCalc" + twoString + ".html for more extensive documentation.";
  }
  
  /**
   * Fix, Sci and Eng also switch to digitMode, so the next key press picks the digit count; Hex
   * and Bin take effect at once. The parameter hides the mode field, which is why the field is
   * written as this.mode. Any number being typed is dropped.
   */
  private void setDisplayMode(int mode) {
      displayMode = mode;
      if (!(displayMode == displayHex || displayMode == displayBin)) { this.mode = digitMode; helpMessage("Specify the number of decimal places (0 - F)..."); }
      numString = "";
      drawAllRadioButtons();
      drawReg();
  }
  
  /**
   * Takes the text between the two-char prefix and the next colon, so "b:1/x: ..." gives "1/x"; an
   * empty entry or a cell off the grid gives "".
   */
  private String buttonName(int col, int row) {
    return col < 0 || row < 0 || col >= nCols || row >= nRows ? ""
                    : substring(help[col][row], 2, help[col][row].indexOf(':', 2));
  }
  /**
   * Draws a bevelled key: a black frame, then inner edges light on the top and left and dark on
   * the bottom and right, swapped when isDown so the key looks pressed.
   */
  private void drawButton(int col, int row, String s, boolean isDown) {
      if (charAt(help[col][row], 0) != 'b') { // Only real buttons are drawn here.
	  return;
      }
    // Points run bottom-left, top-left, top-right, bottom-right and back to bottom-left.
    lineX[0] = col * buttonSizeX;
    lineY[0] = (row + 1) * buttonSizeY;
    lineX[1] = lineX[0];
    lineY[1] = lineY[0] - buttonSizeY;
    lineX[2] = lineX[1] + buttonSizeX;
    lineY[2] = lineY[1];
    lineX[3] = lineX[2];
    lineY[3] = lineY[0];
    lineX[4] = lineX[0];
    lineY[4] = lineY[0];
    g.setColor(Color.black);
    g.drawPolygon(lineX, lineY, 5); // Outside frame done.
    // Moves the corners one pixel inward for the inner bevel lines.
    lineX[0]++;
    lineX[1]++;
    lineX[2]--;
    lineY[0]--;
    lineY[1]++;
    lineY[2]++;
    // Inside frame: first left and top, then bottom and right.
    g.setColor(isDown ? Color.lightGray : Color.white);
    g.drawLine(lineX[0], lineY[0], lineX[1], lineY[1]);
    g.drawLine(lineX[1], lineY[1], lineX[2], lineY[2]);
    // Reuses point 1 as the inner bottom-right corner, so the next two lines trace the bottom and
    // then the right edge.
    lineX[1] = lineX[2];
    lineY[1] = lineY[0];
    g.setColor(isDown ? Color.white : Color.lightGray);
    g.drawLine(lineX[0], lineY[0], lineX[1], lineY[1]);
    g.drawLine(lineX[1], lineY[1], lineX[2], lineY[2]);
    // Text:
    g.setColor(row == 0 && col <= 1 ? Color.red : Color.black);
    g.setFont(propFont);
    int w = propFontMetrics.stringWidth(s) / 2;
    // Centres the label horizontally in the cell.
    g.drawString(s, col * buttonSizeX + buttonSizeX/2 - w, row * buttonSizeY + textOffset);
  }
  /**
   * Draws a ring with a centre dot, black when selected and gray when not, with the label to its
   * right.
   */
  private void drawRadioButton(int col, int row, String s, boolean isDown) {
      g.setColor(isDown ? Color.black : Color.lightGray);
      g.fillOval(col * buttonSizeX + basicSize(5), row * buttonSizeY + basicSize(5), basicSize(6), basicSize(6));
      g.setColor(Color.black);
      g.drawOval(col * buttonSizeX + basicSize(2), row * buttonSizeY + basicSize(2), basicSize(11), basicSize(11));
      g.setFont(propFont);
      g.drawString(s, col * buttonSizeX + basicSize(16), row * buttonSizeY + textOffset);
  }
  /**
   * Redraws Deg/Rad (row 0, columns 2-3) and the five display formats (row 5, columns 0-4) from
   * the current degreeMode and displayMode.
   */
  private void drawAllRadioButtons() {
      drawRadioButton(2, 0, buttonName(2, 0), degreeMode);
      drawRadioButton(3, 0, buttonName(3, 0), !degreeMode);
      drawRadioButton(0, 5, buttonName(0, 5), (displayMode == displayFix));
      drawRadioButton(1, 5, buttonName(1, 5), (displayMode == displaySci));
      drawRadioButton(2, 5, buttonName(2, 5), (displayMode == displayEng));
      drawRadioButton(3, 5, buttonName(3, 5), (displayMode == displayHex));
      drawRadioButton(4, 5, buttonName(4, 5), (displayMode == displayBin));
  }
  /**
   * Clears the register panel and draws x, y, z and t from the bottom up, each right-aligned.
   */
  private void drawReg() {
    g.setColor(Color.lightGray);
    g.fillRect(basicSize(15), buttonSizeY + basicSize(1), 5 * buttonSizeX - basicSize(16), 4 * buttonSizeY - basicSize(2));
    g.setColor(Color.blue);
    g.setFont(monoFont);
    for (int i = 0; i < 4; ++i) {
      String s;
      if (i == 0 && numString.length() != 0) s = numString;
      else if (reg[i] >= bigDouble) s = "error";
      else if (displayMode == displayFix) s = fix(reg[i], displayDigits, 0);
      else if (displayMode == displaySci) s = sci(reg[i], displayDigits, 0, false);
      else if (displayMode == displayEng) s = eng(reg[i], displayDigits, 0);
      else if (displayMode == displayHex) 
	  s = Math.abs(reg[i]) >= bigLong ? "error" : longToString(roundl(reg[i]), 0, 16);
      else if (displayMode == displayBin) 
	s = Math.abs(reg[i]) >= bigLong ? "error" : longToString(roundl(reg[i]), 0, 2);
      else s = "error"; // Can't ever get.
      // Right-aligns against 5*60 - 4 = 296 pixels.
      int x = 5 * buttonSizeX - basicSize(3) - monoFontMetrics.stringWidth(s);
      // Text wider than about 281 pixels would start left of the register labels, so a warning is
      // shown in its place.
      if (x < 15) {
	  s = "Number too long!";
	  x = 15;
      }
      // Register i is drawn at row 4 - i, so x sits in row 4 and t in row 1.
      g.drawString(s, x, (4-i)*buttonSizeY + textOffset);
    }
  }
  
  /**
   * Drops the stack after a two-operand operation; t keeps its value, so it is copied into z.
   */
  private void rollDownZT() { reg[1] = reg[2]; reg[2] = reg[3]; }
  
  /**
   * Lifts the stack: t is lost, and x is left in both x and y so the caller can overwrite x.
   */
  private void enterUp() { for (int i = 3; i >= 1; i--) reg[i] = reg[i-1]; }

  /**
   * Applies one entry character to numString and re-parses the whole string into x. The stack
   * lifts only when a new number starts while lift is enabled, and a lone "0" placeholder is
   * dropped so the next digit replaces it.
   */
  private void buildNumber(char c, boolean isNewEntry) {
    // Lift the stack when a new entry starts:
    if (numString.length() == 0 && isNewEntry) enterUp();
    else if (numString.equals("0")) numString = ""; 

    // In Bin mode only 0 and 1 are accepted; other digits show a refusal and leave the string as
    // it was.
    if (c >= '0' && c <= '9') { // With extra complications for Bin.
	if (displayMode == displayBin) {
	    if (c == '0' || c == '1') numString += c;
	    else helpMessage(notInBin);
	} else numString += c;
    } else if (c >= 'A' && c <= 'F') {
	if (displayMode == displayHex) numString += c; else helpMessage(onlyInHex);
    } else if (c == '-') {
      // chs toggles the sign of the exponent once an 'e' exists, otherwise that of the mantissa,
      // so "1.5e3" becomes "1.5e-3".
      int posE = numString.indexOf('e');
      if (posE < 0) {
        int posMinus = numString.indexOf('-');
        if (posMinus >= 0) numString = delete(numString, posMinus, 1);
        else numString = insert("-", numString, 0);
      } else {
        // Searches only after the 'e', so a leading minus on the mantissa is left alone.
        int posMinus2 = numString.indexOf('-', posE + 1);
        if (posMinus2 >= 0) numString = delete(numString, posMinus2, 1);
        else numString = insert("-", numString, posE + 1);
      }
    } else if (c == '.') {
	if (displayMode == displayHex || displayMode == displayBin) helpMessage(onlyInDec);
	else {
	    // Allows only one point, and none in the exponent; a point typed first gets a leading
	    // zero, giving "0.".
	    if (numString.indexOf('.') < 0 && numString.indexOf('e') < 0) {
		if (numString.length() == 0) numString = "0";
		numString += c;
	    }
	}
    } else if (c == 'e') {
      if (displayMode == displayHex || displayMode == displayBin) { 
         helpMessage("Sorry.  This key only works in Fix/Sci/Eng modes."); 
      } else {
         if (numString.indexOf('e') < 0) {
	    // eex typed with no digits starts from "1e", so x becomes a power of ten.
	    if (numString.length() == 0) numString = "1";
	    numString += c;
         }
      }
    } else if (c == '<') numString = delete(numString, numString.length()-1, 1);
    // The trailing-char padding below works on a copy, so the text the user typed stays unchanged.
    String s = numString;
    char c2 = charAt(s, s.length()-1);
    // A trailing sign or exponent marker is parsed as if followed by 0.
    if (c2 == '-' || c2 == 'e') s += '0';
    // Backspacing everything away resets x to 0 with a "0" placeholder, which the next digit
    // replaces.
    if (s.equals("")) {
      numString = "0";
      reg[0] = 0;
    } else {
	// Hex and Bin entries are parsed as longs; a failed parse comes back as bigLong and is shown
	// as an error.
	if      (displayMode == displayBin) { reg[0] = toLong(s, 2);
	    reg[0] = Math.abs(reg[0]) >= bigLong ? bigDouble : reg[0];
	} 
	else if (displayMode == displayHex) { reg[0] = toLong(s, 16);
	    reg[0] = Math.abs(reg[0]) >= bigLong ? bigDouble : reg[0];
	} 
	else reg[0]  = toDouble(s);
    }
    }
  
  private int getDigit() { return 0; }
  
  /**
   * Redraws everything: background, border, the line above the message row, every "b" key in its
   * up state, the radio buttons, the register labels and the registers. The context passed in
   * replaces g, so the helpers draw with it.
   */
  public void paint(Graphics g0) {
    g = g0;
      g.setColor(Color.lightGray);
      g.fillRect(0, 0, nCols*buttonSizeX + 1, (nRows + 1)*buttonSizeY);
      g.setColor(Color.black);
      g.drawRect(0, 0, nCols*buttonSizeX, (nRows + 1)*buttonSizeY);
      g.drawLine(0, nRows*buttonSizeY, nCols*buttonSizeX, nRows*buttonSizeY);
      for (int row = 0; row < nRows; ++row) {
          for (int col = 0; col < nCols; ++col) {
              if (charAt(help[col][row], 0) != 'b') {
		  continue;
	      }
              drawButton(col, row, buttonName(col, row), false);
          }
      }
    drawAllRadioButtons();
    g.setColor(Color.black);
    g.setFont(propFont);
    g.drawString("t:", 4, 1 * buttonSizeY + textOffset);
    g.drawString("z:", 4, 2 * buttonSizeY + textOffset);
    g.drawString("y:", 4, 3 * buttonSizeY + textOffset);
    g.drawString("x:", 4, 4 * buttonSizeY + textOffset);
    drawReg();
  }
  
  /**
   * The message line is the extra row just below the grid.
   */
  private void helpMessage(String s) {
    // Erase the message line, then draw the new message.
    g.setColor(Color.lightGray);
    g.fillRect(1, nRows*buttonSizeY + 1, nCols*buttonSizeX - 1, buttonSizeY - 2);
    g.setColor(Color.red);
    g.setFont(propFont);
    g.drawString(s, basicSize(4), nRows*buttonSizeY + textOffset);
  }

  // Returns a*b - c*d; used by the statistics functions.
  private double msm(double a, double b, double c, double d)
  {
    // Uses the guarded helpers, so an overflow or error in either product gives the error value.
    return subtract(multiply(a, b), multiply(c, d));
  }

  // Calculates the correlation coefficient.
  private double correlation()
  {
    // r = (sum xy - sum x * sum y / n) / sqrt((sum x^2 - (sum x)^2 / n) * (sum y^2 - (sum y)^2 /
    // n)); for the points (1,2) and (2,4) this is (10 - 9) / sqrt(0.5 * 2) = 1. A count of 0 gives
    // the error value.
    if (store[0] > bigDouble || store[0] == 0) return bigDouble;
    else return
      divide(
      subtract(
      store[5], multiply(store[1], store[3]/store[0])),
      sqrt(multiply(subtract(store[2], multiply(store[1], store[1]/store[0])),
                            subtract(store[4], multiply(store[3], store[3]/store[0])))));
  }

  // Calculates y intercept of the best fit line.
  private double intercept()
  {
    // a = (sum y * sum x^2 - sum x * sum xy) / (n * sum x^2 - (sum x)^2); for (1,2) and (2,4), (30
    // - 30) / (10 - 9) = 0. When all x are equal the denominator is 0 and divide gives the error
    // value.
    return
      divide(
      msm(store[3], store[2], store[1], store[5]),
      msm(store[0], store[2], store[1], store[1]));
  }

  // Calculates the slope of the best fit line.
  private double slope()
  {
    // b = (n * sum xy - sum x * sum y) / (n * sum x^2 - (sum x)^2); for (1,2) and (2,4), (20 - 18)
    // / 1 = 2.
    return
      divide(
      msm(store[0], store[5], store[1], store[3]),
      msm(store[0], store[2], store[1], store[1]));
  }
  
  /**
   * Carries out the key at (col, row) on the registers in place, or returns its entry character
   * for buildNumber. A return of 0 makes mouseDown clear numString, so the next digit starts a new
   * number.
   */
  private char processButton(int col, int row, boolean isNewEntry) {
    char c = 0; // Character of a digit or entry key, else 0.
    if (col == 0) {
    	if (row == 0) {
    	    // The top-left key repaints the whole applet and then shows its help text without the
    	    // prefix.
    	    paint(g);
    	    helpMessage(copy(help[0][0], 2, 255));
    	} 
    	else if (row == 5) setDisplayMode(displayFix);
    	else if (row == 6) { lastX = reg[0]; reg[0] = divide(1, reg[0]); }
    	else if (row == 7) { lastX = reg[0]; reg[0] = exp(multiply(reg[0], ln(reg[1]))); rollDownZT(); }
    	else if (row == 8) {
        	    // n! rounds x first, so 4.4 gives 4! = 24; a rounded value below 2 leaves the loop
        	    // unrun and gives 1.
        	    lastX = reg[0];
        	    // 166! is about 9e297, while 167! is about 1.5e300 and would pass bigDouble, so
        	    // anything above 166 is reported as an error directly.
        	    if (reg[0] > 166) { reg[0] = bigDouble; } else {
        		int n = roundi(reg[0]);
        		reg[0] = 1;
        		for (int i = 2; i <= n; ++i) reg[0] *= i;
        	    }
    	}
    	else if (row == 9) { lastX = reg[0]; reg[0] = divide(multiply(reg[0], reg[1]), 100); }
    } 
    else if (col == 1) {
	// Sin and the other trig keys convert degree input to radians before the call and convert
	// radian output to degrees after it when degreeMode is set.
	if      (row == 5) setDisplayMode(displaySci);
	else if (row == 6) { lastX = reg[0]; reg[0] = multiply(reg[0], reg[0]);  }
	else if (row == 7) { lastX = reg[0]; reg[0] = sqrt(reg[0]); }
	else if (row == 8) {
	    // asin gives radians; Deg mode converts the result.
	    lastX = reg[0];
	    reg[0] = asin(reg[0]);
	    if (degreeMode) reg[0] = degrees(reg[0]);
	}
	else if (row == 9) {
	    lastX = reg[0];
	    if (degreeMode) reg[0] = radians(reg[0]);
	    reg[0] = Math.sin(reg[0]);
	}
    } 
    else if (col == 2) {
        	// The Deg and Rad radio cells switch the angle unit and redraw both radio buttons at
        	// once.
        	if      (row == 0) { degreeMode = true;   drawAllRadioButtons(); }
        	else if (row == 5) setDisplayMode(displayEng);
        	else if (row == 6) { lastX = reg[0]; reg[0] = ln(reg[0]); }
        	else if (row == 7) { lastX = reg[0]; reg[0] = exp(reg[0]); }
        	else if (row == 8) {
	    	    lastX = reg[0];
	    	    // acos gives radians in [0, pi]; Deg mode converts the result.
	    	    reg[0] = acos(reg[0]);
	    	    if (degreeMode) reg[0] = degrees(reg[0]);
        	}
        	else if (row == 9) {
	    	    lastX = reg[0];
	  	    if (degreeMode) reg[0] = radians(reg[0]);
		    reg[0] = Math.cos(reg[0]);
        	}
    } else if (col == 3) {
        	if      (row == 0) { degreeMode = false;  drawAllRadioButtons(); }
        	else if (row == 5) setDisplayMode(displayHex);
        	else if (row == 6) { lastX = reg[0]; reg[0] = log(reg[0]); }
        	else if (row == 7) { lastX = reg[0]; reg[0] = Math.pow(10, reg[0]); }
        	else if (row == 8) {
	    	    lastX = reg[0];
	    	    // arctan is computed as the angle of point (1, x) through atanXY, so x = 1 gives
	    	    // pi/4, or 45 in Deg mode.
	    	    reg[0] = atanXY(1, reg[0]);
	    	    if (degreeMode) reg[0] = degrees(reg[0]);
        	}
        	else if (row == 9) {
	    	    // Converting first lets tan(90) in Deg mode reach pi/2 within almost0's tolerance
	    	    // and show an error.
	    	    lastX = reg[0];
	  	    if (degreeMode)
	  		reg[0] = radians(reg[0]);
		    reg[0] = tan(reg[0]); // Gives the error value at the poles.
        	}
    } 
    else if (col == 4) {
        	// int and frac both work toward zero, so -2.7 splits into -2 and about -0.7.
        	if      (row == 5) setDisplayMode(displayBin);
        	else if (row == 6) { lastX = reg[0]; reg[0] = frac(reg[0]); }
        	else if (row == 7) { lastX = reg[0]; reg[0] = trunc(reg[0]); }
        	else if (row == 8) {
        	    // Treats x as the radius and y as the angle, in degrees when degreeMode is set,
        	    // and overwrites both.
        	    double realPart = reg[0], imaginaryPart = reg[1];
        	    if (degreeMode) imaginaryPart = radians(imaginaryPart);
        	    reg[0] = multiply(realPart, cos(imaginaryPart));
        	    reg[1] = multiply(realPart, sin(imaginaryPart));
        	}
        	else if (row == 9) {
        	    // Puts the radius in x and the angle in y; the angle lies in [0, 2pi), or 0-360 in
        	    // Deg mode, for example (0, 1) gives radius 1 and angle 90.
        	    double realPart = reg[0], imaginaryPart = reg[1];
        	    reg[0] = hypot(realPart, imaginaryPart);
        	    reg[1] = atanXY(realPart, imaginaryPart);
        	    if (degreeMode) reg[1] = degrees(reg[1]);
        	}
    } 
    else if (col == 5) {
        	// Rows 0-5 return entry characters; last x and pi lift the stack only when lift is
        	// enabled and then overwrite x.
        	if      (row == 0) c = 'D';
        	else if (row == 1) c = 'A';
        	else if (row == 2) c = '7';
        	else if (row == 3) c = '4';
        	else if (row == 4) c = '1';
        	else if (row == 5) c = '0';
        	else if (row == 6) { if (isNewEntry) enterUp(); reg[0] = lastX; }
        	else if (row == 7) { if (isNewEntry) enterUp(); reg[0] = Math.PI; }
        	else if (row == 8) { lastX = reg[0]; reg[0] = degrees(reg[0]); }
        	else if (row == 9) { lastX = reg[0]; reg[0] = radians(reg[0]); }
    } 
    else if (col == 6) {
        	if      (row == 0) c = 'E';
        	else if (row == 1) c = 'B';
        	else if (row == 2) c = '8';
        	else if (row == 3) c = '5';
        	else if (row == 4) c = '2';
        	else if (row == 5) c = '.';
        	else if (row == 6) { 
        	    // The next key's digit chooses the slot; mouseDown handles it through the mode it
        	    // saved before calling here.
        	    mode = storeMode;
        	    helpMessage("Enter the slot number ('0' to 'F') in which to store x...");
        	}
        	else if (row == 7) {
        	    mode = recallMode;
        	    helpMessage("Enter the slot number ('0' to 'F') from which to recall x...");
        	}
        	else if (row == 8) {
        	    // Also zeroes the statistics sums held in slots 0-5.
        	    for (int i = 0; i < 16; i++)
        		store[i] = 0;
        	}
        	else if (row == 9) {
        	    // The regression line replaces x and y without a lift.
        	    reg[0] = intercept();
        	    reg[1] = slope();
        	}
    } 
    else if (col == 7) {
        	// Enter (row 5) lifts the stack and disables lift, so the next number typed replaces
        	// the copy left in x.
        	if      (row == 0) c = 'F';
        	else if (row == 1) c = 'C';
        	else if (row == 2) c = '9';
        	else if (row == 3) c = '6';
        	else if (row == 4) c = '3';
        	else if (row == 5) { enterUp(); stackEnabled = false; }
        	else if (row == 6) { double y = reg[1]; reg[1] = reg[0]; reg[0] = y; }
        	else if (row == 7) {
        	    // Roll down: each register takes the one above it, and the old x wraps into t.
        	    double t = reg[0];
        	    for (int i = 0; i < 3; ++i) reg[i] = reg[i + 1];
        	    reg[3] = t;
        	}      
        	else if (row == 8) {
        	    // Sample standard deviation sqrt((n * sum x^2 - (sum x)^2) / (n * (n - 1))); for
        	    // (1,2) and (2,4) it gives about 0.707 for x and 1.414 for y, and with n = 1 the
        	    // zero divisor gives the error value. With lift enabled, two lifts leave the old x
        	    // and y in z and t.
        	    if (isNewEntry) enterUp();
        	    enterUp();
        	    reg[0] =
          		sqrt(divide(msm(store[0], store[2], store[1], store[1]),
                                      multiply(store[0], store[0] - 1)));
        	    reg[1] =
          		sqrt(divide(msm(store[0], store[4], store[3], store[3]),
                                      multiply(store[0], store[0] - 1)));
        	}
        	else if (row == 9) {
        	    // Means are sum / n; with n = 0 divide gives the error value. The stack lifts as
        	    // for S.D.
        	    if (isNewEntry) enterUp();
        	    enterUp();
        	    reg[0] = divide(store[1], store[0]);
        	    reg[1] = divide(store[3], store[0]);
        	}
    } 
    else if (col == 8) {
        	// chs and eex return characters; mouseDown negates x directly for chs when no number
        	// is being entered.
        	if      (row == 0) c = '-';
        	else if (row == 1) c = 'e';
        	else if (row == 2) { lastX = reg[0];
                             reg[0] = divide(reg[1], reg[0]); rollDownZT(); }
        	else if (row == 3) { lastX = reg[0];
                             reg[0] = multiply(reg[1], reg[0]); rollDownZT(); }
        	else if (row == 4) { lastX = reg[0];
                             // Subtracts x from y.
                             reg[0] = subtract(reg[1], reg[0]); rollDownZT(); }
        	else if (row == 5) { lastX = reg[0];
                             reg[0] = add(reg[1], reg[0]); rollDownZT(); }
        	else if (row == 6) { reg[0] = 0; numString = ""; stackEnabled = false; }
        	else if (row == 7) {
        	    // Backspace with no entry in progress and an error in x clears it to 0 and
        	    // disables lift; otherwise '<' is passed on to buildNumber.
        	    if (numString.equals("") && reg[0] >= bigDouble) {
        		reg[0] = 0;
        		stackEnabled = false;
        	    }
        	    else
        		c = '<';
        	} else if (row == 8) {
        	    // Estimated y = a + b * x; y receives r, and the old y and z move up into z and t.
        	    reg[3] = reg[2];
        	    reg[2] = reg[1];	    
        	    reg[0] = add(intercept(), multiply(slope(), reg[0]));
        	    reg[1] = correlation();
        	} else if (row == 9) {
        	    reg[3] = reg[2];
        	    reg[2] = reg[1];	    
        	    // Estimated x = (x - a) / b; a slope of 0 gives the error value.
        	    reg[0] = divide(subtract(reg[0], intercept()), slope());
        	    reg[1] = correlation();
        	}
    }
    else if (col == 9) {
        	// Java long division truncates toward zero: 7 div 2 gives 3 and -7 div 2 gives -3; a
        	// rounded divisor of 0 gives the error value.
        	if      (row == 0) { lastX = reg[0]; 
        	    if (Math.abs(reg[0]) >= bigLong || Math.abs(reg[1]) >= bigLong) reg[0] = bigDouble;
        	    else {
        		if (roundl(reg[0]) == 0) reg[0] = bigDouble;	       	    
        		else	               reg[0] = roundl(reg[1])/roundl(reg[0]);
        	    }
        	    rollDownZT();
        	}
        	else if (row == 1) { lastX = reg[0];
        	    // The remainder takes the sign of y, so -7 mod 2 gives -1.
        	    if (Math.abs(reg[0]) >= bigLong || Math.abs(reg[1]) >= bigLong) reg[0] = bigDouble;
        	    else {
                        if (roundl(reg[0]) == 0) reg[0] = bigDouble;
                        	    
        		else		reg[0] = roundl(reg[1]) % roundl(reg[0]);
        	    }

        	    rollDownZT();
        	}
        	else if (row == 2) { lastX = reg[0];
                     	    // Arithmetic right shift of round(y) by round(x); Java uses only the
                     	    // low 6 bits of a long's shift count, so a count of 65 acts as 1.
                     	    if (Math.abs(reg[0]) >= bigLong || Math.abs(reg[1]) >= bigLong) reg[0] = bigDouble;
                     	    else reg[0] = roundl(reg[1]) >> (int) roundl(reg[0]);
                     	    rollDownZT(); 
        	}
        	else if (row == 3) { lastX = reg[0];
                     	    // Shifts round(y) left by round(x); bits shifted past bit 63 are lost.
                     	    if (Math.abs(reg[0]) >= bigLong || Math.abs(reg[1]) >= bigLong) reg[0] = bigDouble; 
                     	    else reg[0] = roundl(reg[1]) << (int) roundl(reg[0]); 
               	    rollDownZT();
        	}
        	else if (row == 4) { lastX = reg[0];
        	    // and, or and xor work on the rounded 64-bit values of x and y.
        	    if (Math.abs(reg[0]) >= bigLong || Math.abs(reg[1]) >= bigLong) reg[0] = bigDouble;
        	    else reg[0] = roundl(reg[0]) & roundl(reg[1]); 
        	    rollDownZT();  
        	}
        	else if (row == 5) { lastX = reg[0]; 
                     	    if (Math.abs(reg[0]) >= bigLong || Math.abs(reg[1]) >= bigLong) reg[0] = bigDouble;
                     	    else reg[0] = roundl(reg[0]) | roundl(reg[1]);
                     	    rollDownZT();
        	}
        	else if (row == 6) { lastX = reg[0]; 
                     	    if (Math.abs(reg[0]) >= bigLong || Math.abs(reg[1]) >= bigLong) reg[0] = bigDouble;
                     	    else reg[0] = roundl(reg[0]) ^ roundl(reg[1]);
                     	    rollDownZT();
        	}
        	else if (row == 7) { lastX = reg[0]; 
                     	    // Xor with -1 flips all 64 bits, so 5 gives -6.
                     	    if (Math.abs(reg[0]) >= bigLong) reg[0] = bigDouble;
                     	    else reg[0] = roundl(reg[0]) ^ -1;   // Bitwise not.
        	}
        	else if (row == 8) { if (reg[0] < bigDouble || reg[1] < bigDouble) {
                                 store[0] = subtract(store[0], 1);
                                 if (reg[0] < bigDouble) {
                                    store[1] = subtract(store[1], reg[0]);
                                    store[2] = subtract(store[2], multiply(reg[0], reg[0]));
                                 }
                                 if (reg[1] < bigDouble) {
                                    store[3] = subtract(store[3], reg[1]);
                                    store[4] = subtract(store[4], multiply(reg[1], reg[1]));
                                 }
                                 if (reg[0] < bigDouble && reg[1] < bigDouble) {
                                    store[5] = subtract(store[5], multiply(reg[0], reg[1]));
                                 }
				 reg[0] = store[0];
                             }

        	}
        	else if (row == 9) 
		    if (reg[0] < bigDouble || reg[1] < bigDouble) {
        		// Sig+ with x = 1 and y = 2 on cleared slots gives n = 1, sum x = 1, sum x^2 = 1,
        		// sum y = 2, sum y^2 = 4 and sum xy = 2, and x shows 1.
        		store[0] = add(store[0], 1);
        		if (reg[0] < bigDouble) {
        		    store[1] = add(store[1], reg[0]);
        		    store[2] = add(store[2], multiply(reg[0], reg[0]));
        		}
        		if (reg[1] < bigDouble) {
        		    store[3] = add(store[3], reg[1]);
        		    store[4] = add(store[4], multiply(reg[1], reg[1]));
        		}
        		if (reg[0] < bigDouble && reg[1] < bigDouble) {
        		    store[5] = add(store[5], multiply(reg[0], reg[1]));
        		}
          	    reg[0] = store[0];
        	}
    }
    return c;
}
  
  /**
   * Maps the pixel to a cell of 60 by 22 pixels and draws the key pressed. In help mode the
   * pressed cell's text is shown; the help key enters help mode; any other key runs processButton.
   * The display is redrawn and the key released after 100 ms.
   */
  public boolean mouseDown(Event event, int x0, int y0) {
    g = getGraphics();
    int c = x0 / buttonSizeX;
    int r = y0 / buttonSizeY;
    boolean isButton =
        (c >= 0 && c < nCols && r >= 0 && r < nRows && !help[c][r].equals(""));
    if (isButton) drawButton(c, r, "", true);
    helpMessage("");
    if (mode == helpMode) {
	// A click outside the grid while in help mode shows the help key's own text.
	if (r < 0 || r >= nRows || c < 0 || c >= nCols) {
	    c = 1;
	    r = 0;
	}
	helpMessage(copy(help[c][r], 2, 255));
	mode = regularMode;
    } else if (c == 1 && r == 0) {
	helpMessage("Press a key you want to know about...");
	mode = helpMode;
    } else if (isButton) {
    	    // mode is saved before processButton because store and recall set it during this
    	    // press; the saved value says whether this press completes an earlier store, recall or
    	    // digit choice.
    	    int tmpMode = mode;
	    // Lift is consumed and re-enabled here, so the flag only affects the press right after a
	    // key that cleared it.
	    boolean isNewEntry = stackEnabled;
	    stackEnabled = true;
    	    char ch = processButton(c, r, isNewEntry);
        	    // Keys 'A' to 'F' give 10 to 15.
        	    int digit = -1; // Value of a 0-F key, else -1.
        	    if      (ch >= '0' && ch <= '9') digit = ch - '0';
        	    else if (ch >= 'A' && ch <= 'F') digit = ch - 'A' + 10;
        	    // processButton has already run this key's own action, so a non-digit key pressed
        	    // after store both acts and shows the refusal.
        	    if (tmpMode == storeMode) {
              		if (digit >= 0) {
                    	    store[digit] = reg[0];
              		} else helpMessage("Sorry.  To store x, press 'store' then a digit ('0' - 'F').");
              		mode = regularMode;
	    	    } else if (tmpMode == recallMode) {
              		if (digit >= 0) {
              		    // Recall always lifts the stack before writing x.
              		    enterUp();
                    	    reg[0] = store[digit];
              		} else helpMessage("Sorry.  To recall x, press 'recall' then a digit ('0' - 'F').");
              		mode = regularMode;
              	    } else if (tmpMode == digitMode) {
              		// A non-digit key leaves the digit count as it was but still ends digit mode.
              		if (digit >= 0) {
              		    displayDigits = digit;
              		}
              		mode = regularMode;
              	    } else if (ch == '-' && numString.length() == 0) {
              		if (Math.abs(reg[0]) >= bigDouble) reg[0] = bigDouble; else reg[0] = -reg[0]; }
              	    else if (ch != 0) buildNumber(ch, isNewEntry);
              	    else numString = "";
    }
    drawReg();
    // The 100 ms pause keeps the pressed look visible before the key is redrawn up.
    if (isButton) { delay(100); drawButton(c, r, "", false); }
    return true;
  }
  
  /**
   * Only KEY_PRESS events are handled: a typed character is mapped to its grid cell and replayed
   * as a click. Letters a-f map to hex digits, so 'e' types the digit E and not eex, and newline
   * maps to Enter.
   */
  public boolean keyDown(Event event, int key) {
    if (event.id != Event.KEY_PRESS) return false;
    int c = -1;
    int r = -1;	
    if      (key == 94)  { c = 0; r = 7; }   // ^
    else if (key == 33)  { c = 0; r = 8; }   // !
    else if (key == 37)  { c = 0; r = 9; }   // %
    
    else if (key == 'd') { c = 5; r = 0; }
    else if (key == 'D') { c = 5; r = 0; }
    else if (key == 'a') { c = 5; r = 1; }
    else if (key == 'A') { c = 5; r = 1; }
    else if (key == '7') { c = 5; r = 2; }
    else if (key == '4') { c = 5; r = 3; }
    else if (key == '1') { c = 5; r = 4; }
    else if (key == '0') { c = 5; r = 5; }
    
    else if (key == 'e') { c = 6; r = 0; }
    else if (key == 'E') { c = 6; r = 0; }
    else if (key == 'b') { c = 6; r = 1; }
    else if (key == 'B') { c = 6; r = 1; }
    else if (key == '8') { c = 6; r = 2; }
    else if (key == '5') { c = 6; r = 3; }
    else if (key == '2') { c = 6; r = 4; }
    else if (key == '.') { c = 6; r = 5; }
    
    else if (key == ',') { c = 6; r = 5; } // Comma as decimal point.
    
    else if (key == 'f') { c = 7; r = 0; }
    else if (key == 'F') { c = 7; r = 0; }
    else if (key == 'c') { c = 7; r = 1; }
    else if (key == 'C') { c = 7; r = 1; }
    else if (key == '9') { c = 7; r = 2; }
    else if (key == '6') { c = 7; r = 3; }
    else if (key == '3') { c = 7; r = 4; }
    
    else if (key == 0x0a) { c = 7; r = 5; }
    
    else if (key == '/') { c = 8; r = 2; }
    else if (key == 'x' || key == '*') { c = 8; r = 3; }
    else if (key == '-') { c = 8; r = 4; }
    else if (key == '+') { c = 8; r = 5; }
    else if (key == 8) { c = 8; r = 7; } // Backspace
    
    // The replayed click lands on the cell's top-left pixel, which mouseDown's integer division
    // maps back to (c, r); keys with no mapping are still reported as handled.
    if (c != -1) mouseDown(null, c * buttonSizeX, r * buttonSizeY);
    return true; // key was dealt with.
  }
  
}
