/*
 * A reverse-Polish scientific and programmer calculator drawn as an AWT applet on a 10 by 10 grid
 * of cells, with a four-register stack (x, y, z, t) and sixteen storage slots. Mouse clicks go to
 * mouseDown, and key presses are mapped by keyDown to a cell and replayed through mouseDown.
 * mouseDown resolves help mode and any pending store, recall or digit prompt, and calls
 * processButton, which does the arithmetic on reg and returns a character for number entry. That
 * character is then fed to buildNumber, which edits the typed text in numString and reparses x.
 * Invalid or overflowing results travel as the sentinel bigDouble, which drawReg shows as "error".
 * The help table both labels the cells and decides which are push buttons or radio buttons.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Keeps all calculator state in instance fields shared by the drawing, input and arithmetic
 * methods; the static helpers are pure and guard against the bigDouble sentinel.
 */
public class CoCalc extends Applet {
private	static final int twoMode=1;
private	static final String twoString="";
/**
 * Clamp bound for roundi, and the value returned by floorDiv for a zero divisor and by iexponent
 * for zero.
 */
private	static final int bigInt=2000000000;

// largest magnitude handled as a long; beyond it the value counts as an error
private	static final long bigLong=9000000000000000000L;
/**
 * Error sentinel: the checked helpers return it when an input already is bigDouble or a result
 * would be too large, so tests use >= bigDouble; only the positive value is produced.
 */
private	static final double bigDouble=1E300;
/**
 * Tolerance for almost0; tan uses it to treat x/pi with a fractional part of about 0.5 as a pole.
 */
private	static final double dEps=1.0e-13;
private	static final double OneRadian=180.0 / Math.PI;
private	static final double ln10=Math.log(10.0);
/**
 * Returned by binaryExponent for zero, so in multiply the sum e1+e2 stays far below binaryLimit,
 * and divide can detect a zero divisor.
 */
private	static final int binary0=-2000; // out of range for binary exponent
/**
 * Returned for NaN and infinity so multiply and divide reject them. Example: 2^600 times 2^600
 * gives e1+e2=1200 > 980, so the result is bigDouble.
 */
private	static final int binaryLimit=980; // some headroom for comp

// for hard errors so the user knows what to do
private	static final String notInBin="Sorry. "
	+ " This key has no effect in Bin mode.";
private	static final String onlyInHex="Sorry. "
	+ " This key only works in Hex mode.";
private	static final String onlyInDec="Sorry. "
	+ " This key only works in Fix/Sci/Eng modes.";

// temporary modes
private	static final int regularMode=0;
/**
 * While mode is storeMode, recallMode or digitMode, mouseDown uses the next button's character as
 * a slot number or digit count instead of as number entry.
 */
private	static final int storeMode=1;
private	static final int recallMode=2;
private	static final int helpMode=3;
private	static final int digitMode=4; // for decimal places

// display mode
private	static final int displayFix=0;
private	static final int displaySci=1;
private	static final int displayEng=3;
private	static final int displayHex=4;
/**
 * displayMode holds one of these; drawReg picks the formatter from it, and setDisplayMode asks for
 * a digit count only for Fix, Sci and Eng.
 */
private	static final int displayBin=5;

// button grid; help is indexed [col][row]
private	static final int nCols=10;
private	static final int nRows=10;
/**
 * Each entry is a type letter, a colon, the label, a colon and the description: 'b' cells are
 * drawn as push buttons, 'r' cells as radio buttons, and empty cells are gaps. The empty rows 1 to
 * 4 of columns 0 to 4 leave room for the register display. buttonName takes the label from index 2
 * up to the next ':', e.g. "b:1/x: ..." gives "1/x".
 */
private	static final String[][] help= { {
// col #0
	"b:CoCalc: ver 1.05. Freeware: Sample Works: www.sample.example",
	""+twoString,
	"",
	"",
	"",
	"r:Fix: Display a fixed number of decimal digits (0 - F).",
	"b:1/x: Set x=1/x, y=y, z=z, t=t.",
	"b:y^x: Set x=y^x, y=z, z=t, t=t.",
	"b:n!: Set x=factorial(round(x)), e.g., 4!=1*2*3*4.",
	"b:%: Set x=x*y/100, y=y, z=z, t=t."
	}, {
	"b:Help: For help, press 'Help' then press another button.",
	""+twoString,
	"",
	"",
	"",
	"r:Sci: Display numbers in scientific notation (with 0 - F digits).",
	"b:x^2: Set x=x^2, y=y, z=z, t=t.",
	"b:x^0.5: Set x=square root of x, y=y, z=z, t=t.",
	"b:asin: Set x=arcsin(x), y=y, z=z, t=t.  Note Rad|Deg setting.",
	"b:sin: Set x=sin(x), y=y, z=z, t=t.  Note Rad|Deg setting."
	}, {
	"r:Deg: Trigonometric functions will be done in degrees.",
	""+twoString,
	"",
	"",
	"",
	"r:Eng: Display numbers in engineering notation (with 0 - F digits).",
	"b:ln: Set x=the natural log (base e) of x.",
	"b:e^x: Set x=e to the x.  Also called natural antilog.",
	"b:acos: Set x=arccos(x), y=y, z=z, t=t.  Note Rad|Deg setting.",
	"b:cos: Set x=cos(x), y=y, z=z, t=t.  Note Rad|Deg setting."
	}, {
	"r:Rad: Trigonometric functions will be done in radians.",
	""+twoString,
	"",
	"",
	"",
	"r:Hex: Display rounded numbers in hexadecimal format.",
	"b:log: Set x=the natural log (base 10) of x.",
	"b:10^x: Set x=10 to the x.  Also called common antilog.",
	"b:atan: Set x=arctan(x), y=y, z=z, t=t.  Note Rad|Deg setting.",
	"b:tan: Set x=tan(x), y=y, z=z, t=t.  Note Rad|Deg setting."
	}, {
	"",
	""+twoString,
	"",
	"",
	"",
	"r:Bin: Display rounded numbers in binary format.",
	"b:frac: Set x=the fractional part of x, y=y, z=z, t=t.",
	"b:int: Set x=the integer part of x, y=y, z=z, t=t.",
	"b:->Rec: to Rectangular: Set x=x*cos(y), y=x*sin(y), z=z, t=t.",
	"b:->Pol: to Polar: Set x=sqrt(x^2+y^2), y=arcTan2(y,x), z=z, t=t."
	}, {
	"b:D: If in Hex mode, append 'D' to the number in x.",
	"b:A: If in Hex mode, append 'A' to the number in x.",
	"b:7: Append '7' to the number in x.",
	"b:4: Append '4' to the number in x.",
	"b:1: Append '1' to the number in x.",
	"b:0: Append '0' to the number in x.",
	"b:last x: Set x=last x, y=x, z=y, t=z.",
	"b:pi: Set x=3.14159265359, y=x, z=y, t=z.",
	"b:->Deg: Change x from Radians to Degrees: Sets x= x / 2pi * 360.",
	"b:->Rad: Change x from Degrees to Radians: Sets x= x * 360 / 2pi."
	}, {
	"b:E: If in Hex mode, append 'E' to the number in x.",
	"b:B: If in Hex mode, append 'B' to the number in x.",
	"b:8: Append '8' to the number in x.",
	"b:5: Append '5' to the number in x.",
	"b:2: Append '2' to the number in x.",
	"b:.: Append '.' to the number in x.",
	"b:store: Store x in a slot (press 0 - F).",
	"b:recall: Recall x from a stored value (press 0 - F).",
	"b:clrReg: Clears the storage registers (0-F). Do it before Statistics.",
	"b:L.R.: Linear Regression: x=intercept, y=slope, z=z, t=t."
	}, {
	"b:F: If in Hex mode, append 'F' to the number in x.",
	"b:C: If in Hex mode, append 'C' to the number in x.",
	"b:9: Append '9' to the number in x.",
	"b:6: Append '6' to the number in x.",
	"b:3: Append '3' to the number in x.",
	"b:Enter: Set x=x. y=x, z=y, t=z.",
	"b:x<->y: Swap the x and y register values, z=z, t=t.",
	"b:roll Dn: roll down: Sets x=y, y=z, z=t, t=x.",
	"b:S.D.: Sets x=standard deviation x's, y=s.d. y's, z=z, t=t.",
	"b:mean: Sets x=mean of x's, y=mean of y's, z=z, t=t."
	}, {
	"b:chs: Change the sign of x (or its exponent).",
	"b:eex: If in Fix/Sci/Eng modes, enter an exponent for x.",
	"b:/: Set x=x/y, y=z, z=t, t=t.",
	"b:x: Set x=x*y, y=z, z=t, t=t.",
	"b:-: Set x=x-y, y=z, z=t, t=t.",
	"b:+: Set x=x+y, y=z, z=t, t=t.",
	"b:clx: clear x: Set x=0, y=y, z=z, t=t.",
	"b:<-: When entering a number, this backspaces.",
	"b:y^,r: Sets x=expected y, y=correlation coefficient (r), z=z, t=t.",
	"b:x^,r: Sets x=expected x, y=correlation coefficient (r), z=z, t=t."
	}, {
	"b:div: Set x=round(y) integerDivide round(x), y=z, z=t, t=t.",
	"b:mod: Set x=round(y) modulus round(x), y=z, z=t, t=t.",
	"b:>>: Set x=round(y) shiftRight round(x), y=z, z=t, t=t.",
	"b:<<: Set x=round(y) shiftLeft round(x), y=z, z=t, t=t.",
	"b:and: Set x=round(y) and round(x), y=z, z=t, t=t.",
	"b:or: Set x=round(y) or round(x), y=z, z=t, t=t.",
	"b:xor: Set x=round(y) xor round(x), y=z, z=t, t=t.",
	"b:not: Set x=64bit 2's complement of round(x), y=y, z=z, t=t.",
	"b:Sig-: s0=s0-1, s1=s1-x, s2=s2-x^2, s3=s3-y, s4=s4-y^2, s5=s5-xy; x=s0.",
	"b:Sig+: s0=s0+1, s1=s1+x, s2=s2+x^2, s3=s3+y, s4=s4+y^2, s5=s5+xy; x=s0."
} };

/**
 * Cell size in pixels; every coordinate in drawing and in mouseDown's hit test is a multiple of
 * these.
 */
private	int buttonSizeX=basicSize(40);
private	int buttonSizeY=basicSize(15);
/**
 * Text baseline within a cell, 4/5 of its height: 12 pixels for the 15-pixel rows.
 */
private	int textOffset=buttonSizeY*4/5;

// private data
private Graphics g;
private Font propFont,monoFont;
private FontMetrics propFontMetrics,monoFontMetrics;
/**
 * Scratch vertices for drawButton's outline and bevel, reused on every draw.
 */
private int lineX[]=new int[5];
private int lineY[]=new int[5];
private	int displayMode=displayFix;
private	int displayDigits=4;
/**
 * The digits typed so far for x. While it is non-empty, drawReg shows it verbatim instead of
 * formatting reg[0]; empty means no entry is in progress.
 */
private	String numString="";
/**
 * reg[0] is x, reg[1] y, reg[2] z and reg[3] t.
 */
private	double reg[]={0.0, 0.0, 0.0, 0.0};
/**
 * Slots 0 to F for store and recall; slots 0 to 5 also hold the Sig+ sums n, sum x, sum x^2, sum
 * y, sum y^2 and sum xy, so storing into them changes the statistics.
 */
private	double store[]={0.0,0.0,0.0,0.0, 0.0,0.0,0.0,0.0,
	0.0,0.0,0.0,0.0, 0.0,0.0,0.0,0.0};
private	boolean degreeMode=true;
/**
 * Whether starting a new number pushes the stack. Enter and clx clear it so that the next typed
 * number overwrites x; mouseDown sets it back to true after reading it, so the effect lasts one
 * press.
 */
private	boolean stackEnabled=true;
/**
 * The x value before the last unary or binary operation, restored by the "last x" key.
 */
private	double lastX=0.0;
private	int mode=regularMode;

/**
 * Returns its argument unchanged; every pixel size passes through it.
 */
private int basicSize(int x) { return x; }

// returns the binary mantissa exponent, e.g., 107.5=1001011.1 is 6
private static int binaryExponent(double number) {
    if (number==0) { return binary0; }
    if (Double.isNaN(number) || Double.isInfinite(number)) {
	return binaryLimit;
    }
    long extract=(Double.doubleToLongBits(number)>>52) & 0x7FFL;
    int r=(int)extract;
    return r - 1023;
}

/**
 * Busy-waits on the clock, blocking the caller; mouseDown uses it to keep a pressed button drawn
 * sunken for 100 ms.
 */
private static void delay(final int millisec) {
    if (millisec<=0) { return; }
    long now=System.currentTimeMillis();
    long then=now + millisec;
    for (now=System.currentTimeMillis(); now<then;
	now=System.currentTimeMillis()) {
    }
}

private static boolean almost0(double d) {
    return Math.abs(d) < dEps;
}

/**
 * Java's / truncates toward zero, so one is subtracted when the remainder is negative. Example
 * with the divisor 3 used by eng: -4 % 3 = -1, -4/3 = -1, the result is -2 = floor(-1.33).
 */
private static int floorDiv(int number, int divisor) {
	// quotient rounded toward negative infinity
	if (divisor ==0)
	{ return bigInt; }
	if ((number % divisor) < 0) {
	    number /= divisor;
	    number -= 1;
	} else {
	    number /= divisor;
	}
    return number;
    }

private static int minMax(final int min, final int max, final int x) {
    if (x < min) { return min; }
    if (x > max) { return max; }
    return x;
    }

/**
 * Rounds half up through floor(x+0.5), so 2.5 gives 3 and -2.5 gives -2, and clamps to plus or
 * minus bigInt before the cast.
 */
private static int roundi(final double x) {
    if (x<-bigInt) { return -bigInt; }
    if (x>bigInt) { return bigInt; }
    return (int)Math.floor(x + 0.5);
}

/**
 * Same rounding to a long, clamped to plus or minus bigLong so that callers can test for the
 * overflow bound.
 */
private static long roundl(final double x) {
    if (x<-((double)bigLong)) { return -bigLong; }
    if (x>((double)bigLong)) { return bigLong; }
    return (long)Math.floor(x + 0.5);
}

private static double roundd(final double x) {
    return Math.floor(x + 0.5);
}

/**
 * Truncates toward zero: -2.7 gives -2.
 */
private static double trunc(final double x) {
    if (x>=bigDouble) { return bigDouble; }
    if (x<0) { return Math.ceil(x); }
    return Math.floor(x);
}

/**
 * The result takes the sign of x: -2.75 gives -0.75.
 */
private static double frac(final double x) {
    if (x>=bigDouble) { return bigDouble; }
    return x - trunc(x); // note sign
}

/**
 * Non-positive input gives 0.0 rather than NaN.
 */
private static double sqrt(double x) {
    if (x>=bigDouble) { return bigDouble; }
    if (x<=0.0) { return 0.0; }
    return Math.sqrt(x);
}

/**
 * Checks the binary exponents before multiplying, so that an overflow becomes bigDouble instead of
 * infinity. Example: 1e200 has exponent 664, and 664+664 > 980 gives bigDouble. A zero factor has
 * exponent -2000 and always passes.
 */
private static double multiply(double x1,double x2) {
	int e1=binaryExponent(x1);
	int e2=binaryExponent(x2);
	if (e1<binaryLimit && e2<binaryLimit && (e1+e2<=binaryLimit) ) {
	    return x1*x2;
	} else {
	    return bigDouble;
	}
    }

/**
 * A zero divisor has exponent binary0 and gives bigDouble, so x/0 shows "error". A quotient whose
 * exponent difference exceeds binaryLimit is rejected too.
 */
private static double divide(double x1,double x2) {
	int e1=binaryExponent(x1);
	int e2=binaryExponent(x2);
	if (e1<binaryLimit && e2<binaryLimit && (e2!=binary0) &&
	    ((e1-e2)<=binaryLimit) ) {
	    return x1/x2;
	} else {
	    return bigDouble;
	}
    }

/**
 * The inputs are only checked against the positive sentinel; the magnitude test on the result also
 * catches large negative differences.
 */
private static double subtract(double x1,double x2) {
    double x = x1 - x2;
    if (x1 >= bigDouble || x2 >= bigDouble || Math.abs(x)>=bigDouble) {
	return bigDouble; // sign is ignored
    } else {
	return x;
    }
}

private static double add(double x1,double x2) {
    double x = x1 + x2;
    if (x1 >= bigDouble || x2 >= bigDouble || Math.abs(x)>=bigDouble) {
	return bigDouble; // sign is ignored
    } else {
	return x;
    }
}

private static double hypot(double x1,double x2) {
    return Math.sqrt (x1*x1 + x2*x2);
}

private static double sin(double x) {
    if (x >= bigDouble) {
	return bigDouble;
    }
    return Math.sin(x);
    }

/**
 * Out-of-range arguments are clamped to plus or minus pi/2 instead of giving NaN.
 */
private static double asin(double x) {
    if (x >= bigDouble) {
	return bigDouble;
    }
    if (x<=-1.0) { return -Math.PI / 2.0; }
    if (x>=1.0) { return Math.PI / 2.0; }
    return Math.asin(x);
}

private static double cos(double x) {
    if (x >= bigDouble) {
	return bigDouble;
    }
    return Math.cos(x);
    }

/**
 * Out-of-range arguments are clamped to 0 or pi.
 */
private static double acos(double x) {
    if (x >= bigDouble) {
	return bigDouble;
    }
    if (x>=1.0) { return 0.0; }
    if (x<=-1.0) { return Math.PI; }
    return Math.acos(x);
}

/**
 * At odd multiples of pi/2, x/pi has a fractional part of plus or minus 0.5. Example: x = pi/2
 * gives frac 0.5, so abs - 0.5 = 0, and bigDouble is returned instead of a huge finite value;
 * -pi/2 gives frac -0.5, which abs turns into the same case.
 */
private static double tan(double x) {
    if (x >= bigDouble) {
	return bigDouble;
    }
    if (almost0(Math.abs(frac(x/Math.PI))-0.5)) {
	// equals 0.5 maybe except for rounding error
	return bigDouble;
    }
    return Math.tan(x);
}

/**
 * arg1 is the x coordinate and arg2 the y coordinate. Example: atanXY(-1,-1) gets -3pi/4 from
 * atan2 and returns 5pi/4.
 */
private static double atanXY(double arg1,double arg2) {
	// Math.atan2 ranges from -pi to pi; the result is shifted
	// into the range 0 to 2pi.
    if (arg1 >= bigDouble || arg2 >= bigDouble) {
	return bigDouble;
	};
    double t=Math.atan2(arg2,arg1);
    if (t<0) {
	return t + 2.0*Math.PI;
    } else {
	return t;
    }
}

/**
 * Converts degrees to radians by dividing by degrees per radian.
 */
private static double radians(double x) {
    if (x>=bigDouble) { return bigDouble; }
    return x / OneRadian;
    }

private static double degrees(double radians) {
    if (radians>=bigDouble) { return bigDouble; }
    return radians * OneRadian;
    }

private static double ln(double x) {
    if (x<=0.0) { return bigDouble; } // 0 treated as error for ln
    if (x>=bigDouble) { return bigDouble; }
    return Math.log(x);
    }

private static double log(double x) {
    if (x<=0.0) { return bigDouble; }  // 0 treated as error for log
    if (x>=bigDouble) { return bigDouble; }
    return Math.log(x) / ln10;
    }

private static double exp(double x) {
    return Math.pow(Math.E,x);
    }

/**
 * Takes the floor of log10 of the magnitude: 123 gives floor(2.09) = 2, and 0.123 gives
 * floor(-0.91) = -1.
 */
private static int iexponent(double x) {
	// i.e., 123-->2  0.123-->-1  directly from log
    if (x==0) { return bigInt; }  // anything will do for #=0!
    return roundi(Math.floor(log(Math.abs(x))));
    }

private static double exponent(double x) {
	// i.e., 123-->1e+2
    return Math.pow(10.0,iexponent(x));
	}

/**
 * Divides by the power of ten from exponent, so the sign stays in the result: -123 gives -1.23.
 */
private static double mantissa(double x) {
	// i.e., 123-->1.23, 0.123-->1.23 sign included!
    if (x==0) { return 0.0; } else
    if (x>=bigDouble) { return 0.0; } else
	{ return x / exponent(x); }
    }

/**
 * Returns "" for a negative count or a count of a million or more.
 */
private static String makeString(final char c, final int n) {
	// for padding etc.
    int i;
    if (n<0) { return ""; }
    if (n>=1000000) { return ""; }
    char[] ca = new char[n];
    for(i=0; i<n; i++) {
	ca[i]=c;
    }
    return new String(ca);
    }

/**
 * Pads on the left to n characters; callers pass 0 for no padding.
 */
private static String right(final String s, final int n) {
    int m=n-s.length();
    if (m<=0) { return s; }
    return makeString(' ',m)+s;
    }

/**
 * Long.toString shows negative values with a leading '-' and uppercase digits, e.g. -10 in radix
 * 16 gives "-A".
 */
private static String longToString(final long x,final int len,final int radix) {
    if (radix<2 || radix>16) { return makeString(' ',len); }
    if (Math.abs(x)>=bigLong) { return makeString(' ',len); }
    return right(Long.toString(x,radix).toUpperCase(),len);
    }

/**
 * Any parse failure, including overflow of a long, returns bigLong; buildNumber turns that into
 * bigDouble.
 */
private static long toLong(final String s,final int radix) {
    if (radix<2 || radix>16) { return bigLong; }
    long x;
    try {
	x=Long.parseLong(s.trim(),radix);
    } catch (Throwable e) {
	x=bigLong;
    }
    return x;
    }

/**
 * Double.valueOf accepts forms such as "1.5e-3" and "-0" as built by buildNumber.
 */
private static double toDouble(final String s) {
    // returns bigDouble for "." and for anything that does not parse
    double x;
    if (s.trim().equals(".")) { return bigDouble; }
    try {
	x=(Double.valueOf(s.trim())).doubleValue();
    } catch (Throwable e) {
	x=bigDouble;
    }
    return x;
    }

/**
 * Substring by start and length that never throws: a negative start becomes 0, the length is cut
 * to what remains, and an empty string, a non-positive length or a start past the end give "".
 */
private static String copy(final String s,final int pos,final int len) {
    int l=s.length();
    if (l<=0 || len<=0 || pos>=l) { return s.substring(0,0); }
    int start=pos,length=len;
    if (start<0) { start=0; }
    if (length>l-start) { length=l-start; }
    return s.substring(start,start+length);
    }

/**
 * end is exclusive, as in String.substring.
 */
private static String substring(final String str, final int start,
	final int end) {
    return copy(str,start,end-start);
}

/**
 * Returns '\0' outside the string, so callers can test the last character of an empty string.
 */
private static char charAt(final String s, final int pos) {
    if (pos<0 || pos>=s.length()) { return '\0'; }
    return s.charAt(pos);
}

/**
 * Inserts source into s before index pos: insert(".","12345",3) gives "123.45".
 */
private static String insert(final String source,final String s,
	final int pos) {
    return copy(s,0,pos) + source + copy(s,pos,s.length());
}

/**
 * Removes len characters at pos; pos -1 on an empty string gives "" through copy.
 */
private static String delete(final String s,final int pos,
	final int len) {
    return copy(s,0,pos) + copy(s,pos+len,s.length());
}

private static String zeroPad(final int x, final int length) {
    int n;
    String s=String.valueOf(x);
    n=length-s.length();
    if (n<=0) { return s; } // overflow: shouldn't happen
    return makeString('0',n)+s;
}

/**
 * Drops trailing zeros and then a trailing point: "1.500" gives "1.5" and "2.000" gives "2".
 */
private static String trim0(final String s) {
    int i=s.length();
    while (i>0 && s.charAt(i-1)=='0') { i--; }
    if (i>0 && s.charAt(i-1)=='.') { i--; }
    return copy(s,0,i);
    }

/**
 * Scales the mantissa to a long with places digits; rounding can reach 10, which is folded back.
 * Example: 9.9996 with 3 places has mantissa 9.9996 and e=0, roundl(9999.6)=10000 and 10000/1000
 * >= 10, so it becomes 1000 with e=1 and prints "1.000e+001".
 */
private static String sci(double x,int places,int len,boolean trim) {
    places=minMax(0,15,places);
    String s;
    if (x == 0.0) {
	if (trim) {
	    s="0e0";
	} else
	if (places==0) {
	    s="0e+000";
	} else {
	    s="0."+makeString('0',places)+"e+000";
	}
	return right(s,len);
    }
	boolean sign = (x<0.0);
    if (sign) { x = Math.abs(x); }
    double y=mantissa(x);
    int e=iexponent(x);
    double z;
    long z_rounded;
    z=Math.pow(10.0,places);
    z_rounded=roundl(y*z);
    if (z_rounded/z>=10.0) {
	z_rounded=roundl(z_rounded/10.0);
	e++;
    }
    s=String.valueOf(z_rounded);
    // With 0 places the single digit gets no point.
    if (s.length()>1) {
	s=insert(".",s,1);
    }
    if (trim) {
	s=trim0(s)+'e'+e;
    } else
    if (e<0) { s=s+"e-"+zeroPad(Math.abs(e),3); } else
	{ s=s+"e+"+zeroPad(e,3); }
	if (sign) {	s="-"+s; }
	return right(s,len);
    }

/**
 * Rounds x*10^places to a long and inserts the point places digits from the right. Example:
 * -3.14159 with 2 places gives "314", then "3.14", then "-3.14"; 0.05 gives "5", which is shorter
 * than 3, so zeros are padded to "0.05".
 */
private static String fix(double x,int places,int len) {
    places=minMax(0,15,places);
    String s;
    if (x==0.0) {
	if (places==0) {
	    s="0";
	} else {
	    s="0."+makeString('0',places);
	}
	return right(s,len);
    }
    double z=Math.pow(10.0,places);
    // Values that would round to zero, or need 16 or more digits as a long, are shown in
    // scientific form.
    if (Math.abs(x)<(1.0/z) || Math.abs(x)*z>=1.0e+16 ) {
	return sci(x,places,len,false); // numbers too big, too small
    }
	boolean sign = (x<0.0);
    if (sign) { x = Math.abs(x); }
    s=String.valueOf(roundl(x*z));
    if (s.length()<places+1) {
	s="0."+makeString('0',places-s.length())+s;
    } else {
	if (places>0) {
	    s=insert(".",s,s.length()-places);
	}
    }
    if (sign) { s="-"+s; }
    return right(s,len);
    }

/**
 * Picks an exponent that is a multiple of 3 and scales x to 1 to 999.x. Example: 0.0123 with 2
 * places has iexponent -2, floorDiv gives -1, so e=-3; 0.0123*100/0.001 = 1230, which becomes
 * "12.30e-003".
 */
private static String eng(double x,int places,int len) {
    places=minMax(0,12,places);
    String s;
    if (x==0.0) {
	if (places==0) {
	    s="0";
	} else {
	    s="0."+makeString('0',places);
	}
	return right(s+"e+000",len);
    }
	boolean sign = (x<0.0);
    if (sign) { x = Math.abs(x); }
    // exponent rounded down to a multiple of 3
    int e=3*floorDiv(iexponent(x),3);
    double z;
    long z_rounded;
    z=Math.pow(10.0,places);
    z_rounded=roundl(x*z/Math.pow(10.0,e));
    // Rounding can reach 1000: 999.96 with 1 place gives 10000/10 = 1000, so it is divided to 10
    // and e becomes 3, printing "1.0e+003".
    if (z_rounded/z>=1000.0) {
	z_rounded=roundl(z_rounded/1000.0);
	e+=3;
    }
    s=String.valueOf(z_rounded);
    if (places>0) {
	s=insert(".",s,s.length()-places);
    }
    if (e<0) { s=s+"e-"+zeroPad(Math.abs(e),3); } else
	{ s=s+"e+"+zeroPad(e,3); }
	if (sign) { s="-"+s; }
	return right(s,len);
    }

/**
 * Must run before any drawing: it takes the Graphics object and measures both fonts once, and
 * drawButton and drawReg use the metrics to center and right-align text.
 */
public void init()
    {
    g=getGraphics();
    setBackground(Color.white);

    monoFont=new Font("Courier",Font.BOLD,basicSize(13));
    propFont=new Font("Helvetica",Font.BOLD,basicSize(11));
    g.setFont(monoFont);
    monoFontMetrics=g.getFontMetrics();
    g.setFont(propFont);
    propFontMetrics=g.getFontMetrics();
    return;
    }

public String getAppletInfo()
    {
    return ""+"CoCalc"+twoString+" ver. 1.05. Freeware from Sample Works: 555 010-0000,\n"
    +" email: info@sample.example, http://www.sample.example,\n"
    +" mail: 1 Example Street, Suite 100, Sampletown, ST 00000, USA.\n"
    +"Read CoCalc"+twoString+".html for more extensive documentation.";
    }

/**
 * The parameter shadows the field, hence this.mode. For Fix, Sci and Eng the next key sets the
 * digit count in mouseDown. Clearing numString ends any entry in progress, while reg[0] keeps its
 * parsed value.
 */
private void setDisplayMode(final int mode)
    {
	displayMode=mode;
    if ((displayMode !=  displayHex) &&
	(displayMode != displayBin)) {
	this.mode=digitMode;
	helpMessage("Specify the number of decimal places (0 - F)...");
    }
    numString="";
    drawAllRadioButtons();
    drawReg();
    }

/**
 * Returns "" outside the grid; for an empty entry indexOf gives -1, which copy turns into "".
 */
private String buttonName(final int col, final int row)
    {
    if (col<0 || row<0 || col>=nCols || row>=nRows) { return ""; }
    return substring(help[col][row],2,help[col][row].indexOf(':',2));
    }

/**
 * Draws the outline, then moves one pixel inside it to draw a bevel: left and top edges in one
 * color, bottom and right in the other. pressed swaps the colors so the button looks sunken.
 * Non-'b' cells are skipped. The labels of row 0, columns 0 and 1 are drawn red.
 */
private void drawButton(final int col, final int row,
	final String buttonName, final boolean pressed)
    {
    if( charAt(help[col][row],0) != 'b') { return; } // not button
    lineX[0]=col*buttonSizeX;
    lineY[0]=(row+1)*buttonSizeY;
    lineX[1]=lineX[0];
    lineY[1]=lineY[0]-buttonSizeY;
    lineX[2]=lineX[1]+buttonSizeX;
    lineY[2]=lineY[1];
    lineX[3]=lineX[2];
    lineY[3]=lineY[0];
    lineX[4]=lineX[0];
    lineY[4]=lineY[0];
    g.setColor(Color.black);
    g.drawPolygon(lineX,lineY,5);
    lineX[0]++;
    lineX[1]++;
    lineX[2]--;
    lineY[0]--;
    lineY[1]++;
    lineY[2]++;	
    if (pressed) { g.setColor(Color.lightGray); }
    else { g.setColor(Color.white); }
    g.drawLine(lineX[0],lineY[0],lineX[1],lineY[1]);
    g.drawLine(lineX[1],lineY[1],lineX[2],lineY[2]);
    // Turns point 1 into the bottom-right corner so that the same two draws give the bottom and
    // right edges.
    lineX[1]=lineX[2];
    lineY[1]=lineY[0];
    if (pressed) { g.setColor(Color.white); }
    else { g.setColor(Color.lightGray); }
    g.drawLine(lineX[0],lineY[0],lineX[1],lineY[1]);
    g.drawLine(lineX[1],lineY[1],lineX[2],lineY[2]);
    if (row==0 && col<=1) { g.setColor(Color.red); }
    else { g.setColor(Color.black); }
    g.setFont(propFont);
    int width=propFontMetrics.stringWidth(buttonName)/2;
    g.drawString(buttonName,col*buttonSizeX+buttonSizeX/2-width,
	row*buttonSizeY+textOffset);
    }

/**
 * The inner dot is black when selected and light gray otherwise, inside a black ring, with the
 * label to its right.
 */
private void drawRadioButton(final int col,final int row,
	final String buttonName,final boolean pressed)
    {
    if (pressed) { g.setColor(Color.black); }
    else { g.setColor(Color.lightGray); }
    g.fillOval(col*buttonSizeX+basicSize(5),
	row*buttonSizeY+basicSize(5),basicSize(6),basicSize(6));
    g.setColor(Color.black);
    g.drawOval(col*buttonSizeX+basicSize(2),
	row*buttonSizeY+basicSize(2),basicSize(11),basicSize(11));
    g.setFont(propFont);
    g.drawString(buttonName,col*buttonSizeX+basicSize(16),
	row*buttonSizeY+textOffset);
    }

/**
 * Must be called after changes to degreeMode or displayMode, because only paint and this method
 * redraw the dots.
 */
private void drawAllRadioButtons()
    {
    drawRadioButton(2,0,buttonName(2,0),degreeMode);
    drawRadioButton(3,0,buttonName(3,0),!degreeMode);
    drawRadioButton(0,5,buttonName(0,5),(displayMode==displayFix));
    drawRadioButton(1,5,buttonName(1,5),(displayMode==displaySci));
    drawRadioButton(2,5,buttonName(2,5),(displayMode==displayEng));
    drawRadioButton(3,5,buttonName(3,5),(displayMode==displayHex));
    drawRadioButton(4,5,buttonName(4,5),(displayMode==displayBin));
    }

/**
 * Paints the display box, then draws t, z, y and x right-aligned on rows 1 to 4, with reg[i] on
 * row 4-i. Hex and Bin show the rounded value, or "error" when it is beyond bigLong.
 */
private void drawReg()
    {
    int i;
    String s;
    g.setColor(Color.lightGray);
    g.fillRect(basicSize(15),buttonSizeY+basicSize(1),
	5*buttonSizeX-basicSize(16),4*buttonSizeY-basicSize(2));
    g.setColor(Color.blue);
    g.setFont(monoFont);
    for(i=0; i<4; i++) {
        if (i==0 && numString.length()!=0) { s=numString; }
        else if (reg[i]>=bigDouble) { s="error"; } 
        else if (displayMode==displayFix) { s=fix(reg[i],displayDigits,0); } 
        else if (displayMode==displaySci) { s=sci(reg[i],displayDigits,0,false); }
        else if (displayMode==displayEng) { s=eng(reg[i],displayDigits,0); }
        else if (displayMode==displayHex) {
            if (Math.abs(reg[i])>=bigLong) { s="error"; }
            else { s=longToString(roundl(reg[i]),0,16); }
        }
        else if (displayMode==displayBin) {
            if (Math.abs(reg[i])>=bigLong) { s="error"; }
            else { s=longToString(roundl(reg[i]),0,2); }
        }
	else { s="error"; }
	int x=5*buttonSizeX-basicSize(3)
	    -monoFontMetrics.stringWidth(s);
	// Text that would run left into the "x:" labels at pixel 15 is replaced by a notice.
	if (x<15) {
	    s="Number too long!";
	    x=15;
	}
	g.drawString(s,x,(4-i)*buttonSizeY+textOffset);
        }
    }

/**
 * Used after a two-operand operation has consumed y: y=z and z=t, while t keeps its value and so
 * is duplicated.
 */
private void rollDownZT() {
    reg[1]=reg[2];
    reg[2]=reg[3];
}

/**
 * Pushes the stack: t is lost and x is copied into y; the caller then overwrites x.
 */
private void enterUp() {
    int i;
    for(i=3; i>=1; i--) { reg[i]=reg[i-1]; }
}

/**
 * Edits numString for one key and reparses it into reg[0]. enterUp is the stack flag from before
 * the press. An empty numString means this key starts a new number: with the flag set, the stack
 * is pushed so the old x survives in y; without it, x is overwritten.
 */
private void buildNumber(final char key,final boolean enterUp)
    {
    String s;
    char c;

    if ((numString.length()==0) && enterUp) {
	enterUp();
    } else {
	// delete zero from the front
	if (numString.equals("0")) {
	    // A lone "0" left by backspacing to empty is dropped so the next digit replaces it.
	    numString="";
	}
    }

    if (key>='0' && key<='9') {
	// Bin accepts only 0 and 1; other digits leave the text unchanged and show a message.
	if (displayMode==displayBin) {
	    if (key=='0' || key=='1') {
        		numString=numString.concat(""+key);
        	    } else {
        		helpMessage(notInBin);
        	    }
        	} else {
		numString=numString.concat(""+key);
        	}
    } else
    if (key>='A' && key<='F') {
	if (displayMode==displayHex) {
		numString=numString.concat(""+key);
	    } else {
		helpMessage(onlyInHex);
	    }
    } else
    if (key=='-') {
	// toggles the sign of the exponent if there is one, else of the number
	int ePos=numString.indexOf('e');
	if (ePos<0) {
	    // Without an exponent, the only possible '-' is the leading one, so it is removed or added
	    // at index 0.
	    int mPos=numString.indexOf('-');
	    if (mPos >= 0) {
		numString=delete(numString,mPos,1);
	    } else {
	    	numString=insert("-",numString,0);
	    }
	} else {
	    // Example: "1.5e3" has ePos 3 and no '-' after it, so "-" is inserted at 4 to give
	    // "1.5e-3"; pressing again removes it.
	    int mPos=numString.indexOf('-',ePos+1);
	    if (mPos >= 0) {
		numString=delete(numString,mPos,1);
	    } else {
	    	numString=insert("-",numString,ePos+1);
	    }
	}
    } else
    if (key=='.') {
	if (displayMode==displayHex || displayMode==displayBin) {
	    helpMessage(onlyInDec);
	} else {
	    // Ignored when a point or an exponent is already there; an empty entry becomes "0." so
	    // that ".5" reads as 0.5.
	    if (numString.indexOf('.')<0 && numString.indexOf('e')<0) {
		if (numString.length()==0) { numString="0"; }
		numString=numString.concat(""+key);
	    }
	}
    } else
    if (key=='e') {
	if (displayMode==displayHex || displayMode==displayBin) {
	    helpMessage(onlyInDec);
	} else {
	    if (numString.indexOf('e')<0) {
		// An empty entry becomes "1e", so the mantissa defaults to 1.
		if (numString.length()==0) { numString="1"; }
		numString=numString.concat(""+key);
	    }
	}
    } else
    if (key=='<') {
	// On an empty string the position is -1, and copy makes the result "".
	numString=delete(numString,numString.length()-1,1);
    }

    // A copy with a trailing '-' or 'e' gets a '0' appended so that "12e" parses as 12e0 and "-"
    // as -0, while numString keeps the unfinished text for display.
    s=numString;
    c=charAt(s,s.length()-1);
    if (c=='-' || c=='e') {
	s=s+'0';
    }
    // Backspacing everything away shows "0" and sets x to 0.
    if (s.equals("")) {
	numString="0";
	reg[0]=0.0;
    } else if (displayMode==displayBin) {
	// Parse failure or overflow of the long turns x into the error sentinel.
	reg[0]=toLong(s,2);
	reg[0]=(Math.abs(reg[0])>=bigLong)?bigDouble:reg[0];
    } else if (displayMode==displayHex) {
	reg[0]=toLong(s,16);
	reg[0]=(Math.abs(reg[0])>=bigLong)?bigDouble:reg[0];
    } else {
	reg[0]=toDouble(s);
    }
}

private int getDigit() {
    return 0;
}

    /**
     * Full redraw that also adopts the given Graphics for later drawing. The line at row nRows
     * separates the message strip that helpMessage writes into.
     */
    public void paint(Graphics gg) {
    int col,row;
    g=gg;
    g.setColor(Color.lightGray);
    g.fillRect(0,0,nCols*buttonSizeX+1,(nRows+1)*buttonSizeY);
    g.setColor(Color.black);
    g.drawRect(0,0,nCols*buttonSizeX,(nRows+1)*buttonSizeY);
    g.drawLine(0,nRows*buttonSizeY,nCols*buttonSizeX,nRows*buttonSizeY);
    for(row=0; row<nRows; row++) {
	for(col=0; col<nCols; col++) {
	    if (charAt(help[col][row],0) != 'b') {
		continue; // ignore empty spaces
	    } else {
		drawButton(col,row,buttonName(col,row),false);
	    }
	}
    }
    drawAllRadioButtons();
    g.setColor(Color.black);
    g.setFont(propFont);
    g.drawString("t:",4,1*buttonSizeY+textOffset);
    g.drawString("z:",4,2*buttonSizeY+textOffset);
    g.drawString("y:",4,3*buttonSizeY+textOffset);
    g.drawString("x:",4,4*buttonSizeY+textOffset);
    drawReg();
    }

/**
 * Clears the strip below the grid and writes the text in red; an empty message only clears it.
 */
private void helpMessage(String message)
    {
    // message line below the buttons
    g.setColor(Color.lightGray);
    g.fillRect(1,nRows*buttonSizeY+1,
	nCols*buttonSizeX-1,buttonSizeY-2);
	g.setColor(Color.red);
    g.setFont(propFont);
    g.drawString(message,basicSize(4),nRows*buttonSizeY+textOffset);
    }

/**
 * Computes a*b - c*d through the checked helpers; this is the determinant-like term used for
 * regression and standard deviation.
 */
private double msm(double x1,double x2,double x3,double x4) {
    return subtract(multiply(x1,x2),multiply(x3,x4));
	}

/**
 * Computes r = (sum xy - sum x*sum y/n) / sqrt((sum x^2 - (sum x)^2/n)(sum y^2 - (sum y)^2/n))
 * from slots 0 to 5. Example: the points (1,2) and (2,4) give n=2, sums 3, 5, 6, 20 and 10, so
 * (10-9)/sqrt(0.5*2) = 1.
 */
private double correlation() {
    // returns the Pearson correlation coefficient r
    if (!(store[0]>bigDouble) && store[0]!=0.0) {
        return divide(
            // numerator
            subtract(store[5], multiply(store[1], store[3] / store[0])),
            // denominator
            sqrt(
                multiply(
                    subtract(store[2],multiply(store[1], store[1] / store[0])),
                    subtract(store[4],multiply(store[3], store[3] / store[0]))
                ) // end multiply args
            ) // end sqrt() arg
        );
} else {
    return bigDouble;
}
}

/**
 * (sum y*sum x^2 - sum x*sum xy)/(n*sum x^2 - (sum x)^2); for (1,2) and (2,4) this is
 * (30-30)/(10-9) = 0. If all x values are equal, the denominator is 0 and divide returns
 * bigDouble.
 */
private double intercept() {
    return divide(msm(store[3],store[2],store[1],store[5]),
	msm(store[0],store[2],store[1],store[1]));
}

/**
 * (n*sum xy - sum x*sum y)/(n*sum x^2 - (sum x)^2); for (1,2) and (2,4) this is (20-18)/1 = 2,
 * giving the line y = 2x.
 */
private double slope() {
    return divide(msm(store[0],store[5],store[1],store[3]),
	msm(store[0],store[2],store[1],store[1]));
}

// main work routine
private char processButton(final int col, final int row, boolean enterUp)
    {
    // Dispatches on the column and then the row, matching the help table. It returns the character
    // for digit, sign, exponent or backspace keys, which mouseDown passes to buildNumber, or '\0'
    // for a finished operation, which makes mouseDown clear numString. Unary and binary operations
    // save the old x in lastX.
    char c=0;
    double t,x,y;
    if (col==0) {
	if (row==0) {
	    paint(g);
	    helpMessage(copy(help[0][0],2,255));
	} else
	if (row==5) {
	    setDisplayMode(displayFix);
	} else
	if (row==6) { lastX=reg[0]; reg[0]=divide(1.0,reg[0]); } else
	if (row==7) {
	    lastX=reg[0];
	    // y^x is computed as e^(x*ln y): y=2, x=3 gives e^(3*0.693) = 8. A non-positive y makes ln
	    // return bigDouble, so the result ends at or above bigDouble and shows as "error".
	    reg[0]=exp(multiply(reg[0],ln(reg[1])));
	    rollDownZT();
	} else
	if (row==8) {
	    lastX=reg[0];
	    // The test is made before rounding, so 166.4 passes and is rounded to 166. n of 1 or less,
	    // including negatives, leaves 1 because the loop does not run.
	    if (reg[0]>166) { reg[0]=bigDouble; } else {
		int n=roundi(reg[0]);
		reg[0]=1;
		int i;
        		for (i=2; i<=n; i++) {
        		    reg[0] *= (double)i;
        		}
		}
	} else
	if (row==9) {
	    lastX=reg[0];
	    // Percent: x*y/100, with y left in place.
	    reg[0]=divide(multiply(reg[0],reg[1]),100.0);
	}
    } else if (col==1) { 
	if (row==5) {
	    setDisplayMode(displaySci);
	} else
	if (row==6) { lastX=reg[0]; reg[0]=multiply(reg[0],reg[0]); } else
	if (row==7) { lastX=reg[0]; reg[0]=sqrt(reg[0]); } else
	if (row==8) {
	    lastX=reg[0];
	    reg[0]=asin(reg[0]);
	    if (degreeMode) { reg[0]=degrees(reg[0]); }
	} else
	if (row==9) {
	    lastX=reg[0];
	    if (degreeMode) { reg[0]=radians(reg[0]); }
	    // Uses Math.sin directly on the converted argument.
	    reg[0]=Math.sin(reg[0]);
	}
    } else if (col==2) {
	if (row==0) { degreeMode=true; drawAllRadioButtons(); } else
	if (row==5) { setDisplayMode(displayEng); } else
	if (row==6) { lastX=reg[0]; reg[0]=ln(reg[0]); } else
	if (row==7) { lastX=reg[0]; reg[0]=exp(reg[0]); } else
	if (row==8) {
	    lastX=reg[0];
	    reg[0]=acos(reg[0]);
	    if (degreeMode) { reg[0]=degrees(reg[0]); }
	} else
	if (row==9) {
	    lastX=reg[0];
	    if (degreeMode) { reg[0]=radians(reg[0]); }
	    reg[0]=Math.cos(reg[0]);
	}
    } else if (col==3) {
	if (row==0) { degreeMode=false; drawAllRadioButtons(); } else
	if (row==5) { setDisplayMode(displayHex); } else
	if (row==6) { lastX=reg[0]; reg[0]=log(reg[0]); } else
	if (row==7) { lastX=reg[0]; reg[0]=Math.pow(10.0,reg[0]); } else
	if (row==8) {
	    lastX=reg[0];
	    // Computed as atanXY(1,x), so the result lies in 0 to 2pi: x=-1 gives 7pi/4, which is 315
	    // in Deg mode.
	    reg[0]=atanXY(1.0,reg[0]);
	    if (degreeMode) { reg[0]=degrees(reg[0]); }
	} else
	if (row==9) {
	    lastX=reg[0];
	    if (degreeMode) { reg[0]=radians(reg[0]); }
	    reg[0]=tan(reg[0]);
	}
    } else if (col==4) {
	if (row==5) { setDisplayMode(displayBin); } else
	if (row==6) { lastX=reg[0]; reg[0]=frac(reg[0]); } else
	if (row==7) { lastX=reg[0]; reg[0]=trunc(reg[0]); } else
	if (row==8) {
	    // Polar to rectangular: x is the radius and y the angle, which is converted from degrees
	    // when degreeMode is set.
	    x=reg[0];
	    y=reg[1];
	    if (degreeMode) { y=radians(y); }
	    reg[0]=multiply(x,cos(y));
	    reg[1]=multiply(x,sin(y));
	} else
	if (row==9) {
	    x=reg[0];
	    y=reg[1];
	    // Rectangular to polar: the angle comes from atanXY, so it lies in 0 to 2pi, or 0 to 360
	    // in Deg mode.
	    reg[0]=hypot(x,y);
	    reg[1]=atanXY(x,y);
	    if (degreeMode) { reg[1]=degrees(reg[1]); }
	}
    } else if (col==5) {
	if (row==0) { c='D'; } else
	if (row==1) { c='A'; } else
	if (row==2) { c='7'; } else
	if (row==3) { c='4'; } else
	if (row==4) { c='1'; } else
	if (row==5) { c='0'; } else
	if (row==6) {
	    // Pushes only if the stack flag was set, so after Enter or clx the recalled value replaces
	    // x.
	    if (enterUp) { enterUp(); }
	    reg[0]=lastX;
	} else
	if (row==7) {
	    if (enterUp) { enterUp(); }
	    reg[0]=Math.PI;
	} else
	if (row==8) { lastX=reg[0]; reg[0]=degrees(reg[0]); } else
	if (row==9) { lastX=reg[0]; reg[0]=radians(reg[0]); }
    } else if (col==6) {
	if (row==0) { c='E'; } else
	if (row==1) { c='B'; } else
	if (row==2) { c='8'; } else
	if (row==3) { c='5'; } else
	if (row==4) { c='2'; } else
	if (row==5) { c='.'; } else
	if (row==6) { mode=storeMode;
	    helpMessage("Enter the slot number ('0' to 'F') in which to store x...");
	} else
	if (row==7) { mode=recallMode;
	    helpMessage("Enter the slot number ('0' to 'F') from which to recall x...");
	} else
	if (row==8) {
	    // Also wipes the statistics sums held in slots 0 to 5.
	    for (int k=0; k<16; k++) { store[k]=0.0; }
	} else
	if (row==9) { // linear regression: intercept=reg[0], slope=reg[1]
	    // Overwrites x and y without pushing.
	    reg[0]=intercept();
	    reg[1]=slope();
	}
    } else if (col==7) {
	if (row==0) { c='F'; } else
	if (row==1) { c='C'; } else
	if (row==2) { c='9'; } else
	if (row==3) { c='6'; } else
	if (row==4) { c='3'; } else 
	if (row==5) { enterUp(); stackEnabled=false; } else
	if (row==6) { t=reg[1]; reg[1]=reg[0]; reg[0]=t; } else
	if (row==7) {	t=reg[0];
        		for (int k=0; k<3; k++) { reg[k]=reg[k+1]; }
        		reg[3]=t; // roll down
	} else
	if (row==8) { // std dev
	    // Pushes once if enabled and always once more, then writes the sample standard deviations
	    // sqrt((n*sum x^2 - (sum x)^2)/(n(n-1))). For (1,2) and (2,4): x gives sqrt(1/2) = 0.707
	    // and y gives sqrt(4/2) = 1.414.
	    if (enterUp) { enterUp(); }
	    enterUp();
	    reg[0]=sqrt( divide(msm(store[0],store[2],store[1],store[1]), 
			multiply(store[0],store[0]-1.0) ) );
	    reg[1]=sqrt( divide(msm(store[0],store[4],store[3],store[3]),
			multiply(store[0],store[0]-1.0) ) );
	} else
	if (row==9) { // mean
	    if (enterUp) { enterUp(); }
	    enterUp();
	    // With n = 0, divide returns bigDouble and both show "error".
	    reg[0]=divide(store[1],store[0]);
	    reg[1]=divide(store[3],store[0]);
	}
    } else if (col==8) {
	// chs: mouseDown negates x directly when no entry is in progress; otherwise buildNumber
	// toggles the sign in the text.
	if (row==0) { c='-'; } else
	if (row==1) { c='e'; } else
	if (row==2) { lastX=reg[0]; reg[0]=divide(reg[1],reg[0]); rollDownZT(); }
	else
	if (row==3) { lastX=reg[0]; reg[0]=multiply(reg[1],reg[0]); rollDownZT(); }
	else
	if (row==4) { lastX=reg[0]; reg[0]=subtract(reg[1],reg[0]); rollDownZT(); }
	else
	if (row==5) { lastX=reg[0]; reg[0]=add(reg[1],reg[0]); rollDownZT(); }
	else
	if (row==6) { reg[0]=0; numString=""; stackEnabled=false;
	} else
	if (row==7) { // delete
		    // With no entry in progress and a valid x, '<' still goes to buildNumber, which treats
		    // it as a new entry: it pushes when the flag is set, and then x becomes 0. An error in
		    // x is simply reset to 0.
		    if (!numString.equals("") || !(reg[0]>=bigDouble)) {
		        c='<';
		    } else { 
			reg[0]=0;
			stackEnabled=false;
			}
	} else
	if (row==8) { // y^
	    // The old y moves up to z and the old x is replaced by the predicted y = intercept +
	    // slope*x, with r in y.
	    reg[3]=reg[2];
	    reg[2]=reg[1];
	    reg[0]=add(intercept(),multiply(slope(),reg[0]));
	    reg[1]=correlation();
	} else
	if (row==9) { // x^
	    reg[3]=reg[2];
	    reg[2]=reg[1];
	    // x holds a y value here; the predicted x is (x - intercept)/slope.
	    reg[0]=divide(subtract(reg[0],intercept()),slope());
	    reg[1]=correlation();
	}
    } else if (col==9) {
	if (row==0) {
	    // Long division of the rounded values truncates toward zero: y=-7, x=2 gives -3. Operands
	    // beyond bigLong, or an x that rounds to 0, give "error".
	    lastX=reg[0];
            // x in reg[0]
            // y in reg[1]
        	    if (Math.abs(reg[0])>=bigLong || Math.abs(reg[1])>=bigLong
        		|| roundl(reg[0])==0) { // avoid div by zero
        		reg[0]=bigDouble;
        	    } else {
    	    		reg[0]=roundl(reg[1])/roundl(reg[0]);
        	}
		rollDownZT();
	} else
	if (row==1) {
	    lastX=reg[0];
        	    // x in reg[0]
            // y in reg[1]
        	    if (Math.abs(reg[0])>=bigLong || Math.abs(reg[1])>=bigLong
        		|| roundl(reg[0])==0) { // avoid div by zero
        		reg[0]=bigDouble;
        	    } else {
    	    		// Java's % takes the sign of the dividend: -7 mod 2 gives -1.
    	    		reg[0]=roundl(reg[1])%roundl(reg[0]);
        	    }
		rollDownZT();
	} else
	if (row==2) {
	    lastX=reg[0];
        	    if (Math.abs(reg[0])>=bigLong || Math.abs(reg[1])>=bigLong) {
        		reg[0]=bigDouble;
        	    } else {
            	      	// Java uses only the low 6 bits of a long shift count, so y=1, x=65 shifts
            	      	// by 1.
            	      	reg[0]=roundl(reg[1])>>roundl(reg[0]);
        	    }
		rollDownZT();
	} else
	if (row==3) {
	    lastX=reg[0];
        	    if (Math.abs(reg[0])>=bigLong || Math.abs(reg[1])>=bigLong) {
        		reg[0]=bigDouble;
        	    } else  {
    	    		reg[0]=roundl(reg[1])<<roundl(reg[0]);
        	    }
		rollDownZT();
	} else
	if (row==4) {
	    lastX=reg[0];
        	    if (Math.abs(reg[0])>=bigLong || Math.abs(reg[1])>=bigLong) {
        		reg[0]=bigDouble;
        	    } else  {	
                reg[0]=roundl(reg[0])&roundl(reg[1]);
        	    }
		rollDownZT();
	} else
	if (row==5) {
	    lastX=reg[0];
        	    if (Math.abs(reg[0])>=bigLong || Math.abs(reg[1])>=bigLong) {
        		reg[0]=bigDouble;
        	    } else  {	
		reg[0]=roundl(reg[0])|roundl(reg[1]);
        	    }
		rollDownZT();
	} else
	if (row==6) {
	    lastX=reg[0];
        	    if (Math.abs(reg[0])>=bigLong || Math.abs(reg[1])>=bigLong) {
        		reg[0]=bigDouble;
        	    } else  {	
		reg[0]=roundl(reg[0])^roundl(reg[1]);
        	    }
		rollDownZT();
	} else
	if (row==7) {
	    lastX=reg[0];
	    if (Math.abs(reg[0])>=bigLong) {
		reg[0]=bigDouble;
	    } else  { // flip all the bits
		// XOR with -1 flips every bit: 5 becomes -6, shown in Hex as "-6".
		reg[0]=roundl(reg[0])^(-1);
	    }
	} else
        if (row==8) {
	    // delete values
	    if (reg[0]<bigDouble || reg[1]<bigDouble) {
	    	store[0]=subtract(store[0],1.0);
	    	if (reg[0]<bigDouble) {
		    store[1]=subtract(store[1],reg[0]);
		    store[2]=subtract(store[2],multiply(reg[0],reg[0]));
	    	}
	    	if (reg[1]<bigDouble) {
		    store[3]=subtract(store[3],reg[1]);
		    store[4]=subtract(store[4],multiply(reg[1],reg[1]));
	    	}
	    	if (reg[0]<bigDouble && reg[1]<bigDouble) {
		    store[5]=subtract(store[5],multiply(reg[0],reg[1]));
	    	}
	    	reg[0]=store[0];
	    }
        } else
        if (row==9) {
	    // accumulate values
	    if (reg[0]<bigDouble || reg[1]<bigDouble) {
	    	// Example on cleared slots with x=1 and y=2: the slots become 1, 1, 1, 2, 4 and 2, and
	    	// x is replaced by the count 1 without a push.
	    	store[0]=add(store[0],1.0);
	    	if (reg[0]<bigDouble) {
	            store[1]=add(store[1],reg[0]);
	            store[2]=add(store[2],multiply(reg[0],reg[0]));
	    	}
	    	if (reg[1]<bigDouble) {
	            store[3]=add(store[3],reg[1]);
	            store[4]=add(store[4],multiply(reg[1],reg[1]));
	    	}
	    	if (reg[0]<bigDouble && reg[1]<bigDouble) {
	            store[5]=add(store[5],multiply(reg[0],reg[1]));
	    	}
	        reg[0]=store[0];
	    }
        }
    } 
	return c;
    }

/**
 * Maps the pixel to a cell by integer division. Any non-empty cell counts as a button, including
 * radio cells, which drawButton skips. In help mode the press only shows that cell's description
 * and leaves help mode; a press outside the grid shows the Help button's own text.
 */
public boolean mouseDown(Event event,int x,int y)
    {
    int col,row;
    boolean isButton;
    g=getGraphics();
    col=x/buttonSizeX;
    row=y/buttonSizeY;
    isButton = (col>=0 && col<nCols && row>=0 && row<nRows &&
	!help[col][row].equals(""));
    if (isButton) { drawButton(col,row,"",true); }
    helpMessage("");
    if (mode==helpMode) {
	// outside the grid: show the help for the Help button itself
	if ((row<0) || (row>=nRows) || (col<0) || (col>=nCols)) {
	    col=1;
	    row=0;
	}
	helpMessage(copy(help[col][row],2,255));
	mode=0;
    } else {
    if (col==1 && row==0) {
	helpMessage("Press a key you want to know about...");
	mode=helpMode;
    } else if (isButton) {
        	// processButton may itself set mode, so the value from before the call decides which
        	// pending prompt this press answers. The pressed button's own operation has already
        	// run in processButton when a prompt is answered.
        	int prevMode=mode;
        	// Reads the stack flag and resets it, so a disable from Enter or clx applies to this
        	// one press only.
        	boolean tempEnterUp=stackEnabled;
        	stackEnabled=true;
        	char cc=processButton(col,row,tempEnterUp);
        	int i=-1;
        	// Only '0'-'9' and 'A'-'F' give a slot or digit index; the exponent key returns
        	// lowercase 'e', which leaves -1.
        	if (cc>='0' && cc<='9') { i=cc-'0'; } else 
        	if (cc>='A' && cc<='F') { i=cc-'A'+0xA; } 
        	if (prevMode==storeMode) {
        	    if (i>=0) {
        		store[i]=reg[0];
        	    } else {
            		helpMessage("Sorry.  To store x, press 'store' then a digit ('0' - 'F').");
        	    }
        	    mode=regularMode;
        	} else
        	if (prevMode==recallMode) {
        	    if (i>=0) {
        		// Recall always pushes, whatever the stack flag.
        		enterUp();
        		reg[0]=store[i];
        	    } else {
        		helpMessage("Sorry.  To recall x, press 'recall' then a digit ('0' - 'F').");
        	    }
        	    mode=regularMode;
        	} else 
        	if (prevMode==digitMode) {
        	    // Accepts 0 to 15; fix and sci clamp to 15 and eng to 12 when formatting.
        	    if (i>=0) { displayDigits=i; }
        	    mode=regularMode;
        	} else 
        	if ((cc=='-') && (numString.length()==0)) {
        	    // An error, or an infinity, stays at the positive sentinel instead of being
        	    // negated.
        	    if (Math.abs(reg[0])>=bigDouble) {
        		reg[0]=bigDouble;
        	    } else {
        		reg[0]=-reg[0];
        	    }
        	} else if (cc!='\0') {
        	    buildNumber(cc,tempEnterUp);
        	} else {
        	    // After a finished operation, the next digit starts a new number and pushes the
        	    // result, since the stack flag is set again.
        	    numString="";
        	}
    }
    }
    drawReg();
    if (isButton) {
	// Keeps the sunken look visible, then redraws the button raised.
	delay(100);
	drawButton(col,row,"",false);
    }
    return true;
    }

/**
 * Only KEY_PRESS events are handled. Each mapped key is replayed as a click at its cell's top-left
 * pixel, with a null event. Upper and lower hex letters map to the same cell, so 'e' is the hex
 * digit E and not eex. '-' subtracts rather than changing the sign, '\n' is Enter, '\b' is
 * backspace, and ',' is the decimal point.
 */
public boolean keyDown(Event event,int key)
    {
    int col,row;
    if(event.id!=Event.KEY_PRESS) return false;
    col=row=-1;
    if (key=='^') { col=0; row=7; } else
    if (key=='!') { col=0; row=8; } else
    if (key=='%') { col=0; row=9; } else
    if (key=='d') { col=5; row=0; } else
    if (key=='D') { col=5; row=0; } else
    if (key=='a') { col=5; row=1; } else
    if (key=='A') { col=5; row=1; } else
    if (key=='7') { col=5; row=2; } else
    if (key=='4') { col=5; row=3; } else
    if (key=='1') { col=5; row=4; } else
    if (key=='0') { col=5; row=5; } else
    if (key=='e') { col=6; row=0; } else
    if (key=='E') { col=6; row=0; } else
    if (key=='b') { col=6; row=1; } else
    if (key=='B') { col=6; row=1; } else
    if (key=='8') { col=6; row=2; } else
    if (key=='5') { col=6; row=3; } else
    if (key=='2') { col=6; row=4; } else
    if (key=='.') { col=6; row=5; } else
    if (key==',') { col=6; row=5; } else
    if (key=='f') { col=7; row=0; } else
    if (key=='F') { col=7; row=0; } else
    if (key=='c') { col=7; row=1; } else
    if (key=='C') { col=7; row=1; } else
    if (key=='9') { col=7; row=2; } else
    if (key=='6') { col=7; row=3; } else
    if (key=='3') { col=7; row=4; } else
    if (key=='\n') { col=7; row=5; } else
    if (key=='/') { col=8; row=2; } else
    if (key=='x') { col=8; row=3; } else
    if (key=='*') { col=8; row=3; } else
    if (key=='-') { col=8; row=4; } else
    if (key=='+') { col=8; row=5; } else
    if (key=='\b') { col=8; row=7; } 
    // col stays -1 for unmapped keys, which are still reported as handled.
    if (col!=-1) {
        mouseDown(null,col*buttonSizeX,row*buttonSizeY);
    }
    return true;
}

}
