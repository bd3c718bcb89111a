package com.selvinex;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Parse compiles and runs the suite's equation and macro language.
 *
 * <p>Equations (Transform, Keep If, If-Then-Else, graph functions, nonlinear regression ...)
 * are expressions like <tt>col(1)==50 or !isNaN(col(2))</tt> or <tt>a*e^(b*x)</tt>.
 * Macros are Java-like classes, <tt>class name { public void run() { ... } }</tt>, with fields,
 * methods, local variables (int, double, String, boolean), assignments, if/else, for, while
 * and do loops, and calls. A call <tt>name(...)</tt> goes to a method of the class or else to
 * a public method of CoData (the function set: col, colString, sin, ln, pow, isNaN, equals,
 * monthString, ...); a call <tt>object.method(...)</tt> goes to the MacroConnection which
 * knows the method (see setMacroConnection).
 *
 * <p>The text is compiled once into a small tree which is then run as often as needed
 * (equations run once per row).
 *
 * <p>Numbers are doubles; an int holds whole numbers, a boolean holds 1 (true) or 0 (false),
 * so comparisons give 1 or 0. The missing value 1e300 carries through the arithmetic
 * operators: an operand &gt;= 1e300, division by 0 and an overflow all give 1e300.
 * '^' is power, or exclusive or when hatIsXor is set (as in macros).
 *
 * <p>Errors are kept as a number (errorNumber, 0 = none) and a message (getErrorString).
 */
public class Parse {

    /** The result of the most recent runNumericEquation. */
    public double numericEquationResult = BIG;
    /** The result of the most recent runStringEquation. */
    public String stringEquationResult = "";
    /** If true (as in macros), '^' is exclusive or; if false (as in equations), it is power.
     *  It is read when the text is compiled. */
    public boolean hatIsXor = false;
    /** If not null, print and println in a macro go here instead of System.out. */
    public PrintToAble redirectSystemOut;
    /** The name of the most recently compiled class. */
    public String className = "";
    /** The number of the current error (0 = none; 44 = interrupted). It is checked before
     *  each statement, so setting it (from another thread) stops a running macro. */
    public volatile int errorNumber = 0;

    //error numbers
    static final int SYNTAX = 1, UNKNOWN = 2, TYPE = 3, N_PARAMETERS = 4, DUPLICATE = 5,
        RUNTIME = 6, METHOD = 7, INTERRUPTED = 44;
    private static final double BIG = 1e300;
    /**
     * This is the missing int. Numbers >= it go to int parameters as this value (see call), and
     * int results >= it become 1e300.
     */
    private static final int BIG_INT = 2000000000;

    private String errorText = "";
    /** The function set. It gets its Data from setData (its no-Data constructor would read the
     *  prefs file and make a Data for every Parse). */
    private CoData coData = new CoData((Data)null);
    private MacroConnection connection[] = new MacroConnection[10];

    //the compiled class and equations
    private ArrayList fields = new ArrayList();    //Var
    private LinkedHashMap methods = new LinkedHashMap(); //Meth, by name
    private Frame globals = new Frame(0);
    private Node numericEquation, stringEquation;

    //============================================================== the public methods

    /** 
     * This sets one of the Data tables (slot 0 is the one col() and colString() read).
     * @param i the slot (0..9)
     * @param data the Data
     */
    public void setData(int i, Data data) {
        coData.setData(i, data);
    }

    /** 
     * This sets the row that col() and colString() read.
     * @param row the row of data[0] (1..nRows)
     */
    public void setData0Row(int row) {
        coData.setData0Row(row);
    }

    /**
     * This sets a MacroConnection which receives the macro's <tt>object.method(...)</tt> calls.
     * Its isMethod tells whether a method is known and its signature code
     * (e.g., "s(s,d)": returns a String, takes a String and a number);
     * its processMethod does it.
     * @param i the slot (0..9)
     * @param macroConnection the connection (or null to remove it)
     */
    public void setMacroConnection(int i, MacroConnection macroConnection) {
        if (i >= 0 && i < connection.length)
            connection[i] = macroConnection;
    }

    /**
     * This compiles a class: fields (e.g., "double x, y;") and methods 
     * (e.g., "public void run() {...}"). The field initializers are run right away.
     * The fields are the variables of the equations compiled afterwards.
     * @param source the text of the class (comments are fine)
     * @return the errorNumber (0 = ok)
     */
    public int compileClass(String source) {
        resetError();
        // Everything compiled before is dropped, including the equations, since they refer to
        // field slots of the old class.
        fields = new ArrayList();
        methods = new LinkedHashMap();
        globals = new Frame(0);
        numericEquation = null;
        stringEquation = null;
        className = "";
        try {
            tokenize(source);
            Node init = parseClass();
            // The Frame is made after parsing, when the number of fields is known. The
            // initializers then run in it, in order.
            globals = new Frame(fields.size());
            // This is set before anything runs, since an initializer may print.
            coData.redirectSystemOut = redirectSystemOut;
            exec(init, globals);
        } catch (CompileError e) {
            setError(e.number, e.getMessage(), e.pos);
        } catch (RuntimeException | StackOverflowError e) {
            setError(RUNTIME, e.toString(), -1);
        }
        return errorNumber;
    }

    /**
     * This compiles a numeric equation (it may use the fields of the compiled class).
     * @param equation e.g., "col(1)*2.54"
     * @return the errorNumber (0 = ok)
     */
    public int compileNumericEquation(String equation) {
        resetError();
        numericEquation = null;
        Node n = compileEquation(equation);
        if (n != null) {
            if (n.type == 's')
                setError(TYPE, "The equation must give a number, not a String.", 0);
            else numericEquation = n;
        }
        return errorNumber;
    }

    /**
     * This compiles a String equation (a number result is turned into a String).
     * @param equation e.g., "monthString(col(1)) + \": \" + colString(2)"
     * @return the errorNumber (0 = ok)
     */
    public int compileStringEquation(String equation) {
        resetError();
        stringEquation = null;
        Node n = compileEquation(equation);
        if (n != null)
            stringEquation = convert(n, 's', 0);
        return errorNumber;
    }

    /** This runs the numeric equation; the result goes to numericEquationResult
     *  (1e300 if there is no compiled equation or an error). */
    public void runNumericEquation() {
        if (numericEquation == null) {
            numericEquationResult = BIG;
            return;
        }
        // Each run starts without an error, so an error on one row doesn't stop the next.
        resetError();
        coData.redirectSystemOut = redirectSystemOut;
        try {
            // An equation's variables are all fields, so globals also serves as its Frame.
            numericEquationResult = num(numericEquation, globals);
        } catch (RuntimeException | StackOverflowError e) {
            setError(RUNTIME, e.toString(), -1);
            numericEquationResult = BIG;
        }
    }

    /** This runs the String equation; the result goes to stringEquationResult
     *  ("" if there is no compiled equation or an error). */
    public void runStringEquation() {
        if (stringEquation == null) {
            stringEquationResult = "";
            return;
        }
        resetError();
        coData.redirectSystemOut = redirectSystemOut;
        try {
            stringEquationResult = str(stringEquation, globals);
        } catch (RuntimeException | StackOverflowError e) {
            setError(RUNTIME, e.toString(), -1);
            stringEquationResult = "";
        }
    }

    /**
     * This runs a method (with no parameters) of the compiled class, e.g., "run".
     * It stops at the first error (see getErrorString), including errorNumber being set
     * from another thread. The error isn't reset first (see resetError).
     * @param name the method's name
     */
    public void runMethod(String name) {
        Meth m = (Meth)methods.get(name);
        // Only a method without parameters can be run; one with parameters is reported as unknown.
        if (m == null || m.params.size() > 0) {
            setError(UNKNOWN, "There is no method " + name + "() to run.", -1);
            return;
        }
        coData.redirectSystemOut = redirectSystemOut;
        try {
            // A fresh Frame is made for each run, so locals don't carry over from the previous
            // run.
            exec(m.body, new Frame(m.nLocals));
        } catch (StackOverflowError e) {
            setError(RUNTIME, "The methods call each other too deeply.", -1);
        } catch (RuntimeException e) {
            setError(RUNTIME, e.toString(), -1);
        }
    }

    /**
     * This finds a numeric field of the compiled class.
     * @param name e.g., "x"
     * @return its slot (for setUserDouble), or -1 if not found
     */
    public int findUserDouble(String name) {
        for (int i = 0; i < fields.size(); i++) {
            Var v = (Var)fields.get(i);
            // int and boolean fields count as numeric too; setUserDouble stores the value as
            // given.
            if (v.name.equals(name) && v.type != 's')
                return i;
        }
        return -1;
    }

    /**
     * This sets the value of a numeric field.
     * @param slot from findUserDouble
     * @param d the new value
     */
    public void setUserDouble(int slot, double d) {
        // A slot of -1 (not found) or one out of range is ignored.
        if (slot >= 0 && slot < globals.d.length)
            globals.d[slot] = d;
    }

    /** This clears the error. */
    public void resetError() {
        errorText = "";
        errorNumber = 0;
    }

    /**
     * This sets the error number (e.g., 44 = interrupted) if there isn't an error already.
     * @param number the error number
     */
    public void setError(int number) {
        if (errorNumber == 0) {
            // With no errorText, getErrorString gives just the name, such as "Interrupted.".
            errorText = "";
            errorNumber = number;
        }
    }

    /** @return the current error number (0 = none) */
    public int getErrorNumber() {
        return errorNumber;
    }

    /** @return the short name of the current error (e.g., "Syntax error"), or "" if none */
    public String getErrorName() {
        return errorName(errorNumber);
    }

    private static String errorName(int number) {
        switch (number) {
            case 0:            return "";
            case SYNTAX:       return "Syntax error";
            case UNKNOWN:      return "Unknown name";
            case TYPE:         return "Type mismatch";
            case N_PARAMETERS: return "Wrong number of parameters";
            case DUPLICATE:    return "Duplicate name";
            case RUNTIME:      return "Error while running";
            case METHOD:       return "Error from a macro method";
            case INTERRUPTED:  return "Interrupted";
            default:           return "Error #" + number;
        }
    }

    /** @return the message of the current error, with the place in the text if known;
     *    or "" if no error */
    public String getErrorString() {
        int n = errorNumber;
        if (n == 0)
            return "";
        return errorText.length() > 0? errorText : getErrorName() + ".";
    }

    /**
     * This finds token in s, but only where it isn't part of a longer name or number
     * (so "u1" isn't found in "u12" or "xu1", and "col" isn't found in "colString").
     * @param s the text
     * @param token the text to be found
     * @param from the index to start at (values &lt; 0 are treated as 0)
     * @return the index of token, or -1 if not found
     */
    public static int pos(String s, String token, int from) {
        if (s == null || token == null || token.length() == 0)
            return -1;
        // Boundaries are checked only on a side where the token itself has a name character, so a
        // token like "+" matches anywhere. For example, pos("u12+u1", "u1", 0) skips index 0 and
        // returns 4.
        boolean checkBefore = isNameChar(token.charAt(0));
        boolean checkAfter = isNameChar(token.charAt(token.length() - 1));
        int po = s.indexOf(token, Math.max(0, from));
        while (po >= 0) {
            int end = po + token.length();
            if ((!checkBefore || po == 0 || !isNameChar(s.charAt(po - 1))) &&
                (!checkAfter || end >= s.length() || !isNameChar(s.charAt(end))))
                return po;
            po = s.indexOf(token, po + 1);
        }
        return -1;
    }

    /**
     * This replaces every whole-token find in s (see pos) with replace.
     * @param s the text
     * @param find the token to be replaced
     * @param replace its replacement
     * @return the new text
     */
    public static String replaceAll(String s, String find, String replace) {
        int po = pos(s, find, 0);
        while (po >= 0) {
            s = s.substring(0, po) + replace + s.substring(po + find.length());
            // The search goes on after the replacement, so a replacement containing find isn't
            // replaced again: replaceAll("x+x", "x", "xx") gives "xx+xx".
            po = pos(s, find, po + replace.length());
        }
        return s;
    }

    /**
     * This adds the choices for the Insert Function list: the functions as
     * "name(parameter types) return type" (b=boolean, d=double, i=int, s=String, v=void),
     * the constants and the operators.
     * @param vector receives the Strings
     */
    public static void addFunctionChoices(Vector vector) {
        vector.add("");
        vector.add("--- Functions ---");
        Iterator it = FUNCTIONS.values().iterator();
        while (it.hasNext()) {
            ArrayList list = (ArrayList)it.next();
            for (int j = 0; j < list.size(); j++) {
                Method m = (Method)list.get(j);
                StringBuilder sb = new StringBuilder(m.getName() + "(");
                Class pt[] = m.getParameterTypes();
                // For example, a method "double f(int, String)" is listed as "f(i,s) d".
                for (int i = 0; i < pt.length; i++)
                    sb.append(i == 0? "" : ",").append(kind(pt[i]));
                vector.add(sb.append(") ").append(kind(m.getReturnType())).toString());
            }
        }
        vector.add("");
        vector.add("--- Constants ---");
        it = CONSTANTS.keySet().iterator();
        while (it.hasNext()) {
            String c = (String)it.next();
            if (!c.startsWith("Color2."))
                vector.add(c);
        }
        vector.add("");
        vector.add("--- Operators ---");
        for (String op : new String[]{"+", "-", "*", "/", "%", "^", "==", "!=", "<", "<=", 
                ">", ">=", "!", "and", "or", "&&", "||"})
            vector.add(op);
    }

    //============================================================== the function set

    /** The public (non-static) methods of CoData with supported types, by name. */
    private static final TreeMap FUNCTIONS = new TreeMap(); //ArrayList of Method, by name
    /** The constants: e, the public static double and int fields of CoData (pi, NaN...),
     * and the colors as recorded macros write them (Color2.red4 ...). */
    private static final TreeMap CONSTANTS = new TreeMap();       //Double, by name
    private static final HashMap CONSTANT_TYPES = new HashMap();  //Character (type code), by name
    static {
        for (Method m : CoData.class.getMethods()) {
            // Only CoData's own instance methods with a supported return type (void included) are
            // offered. A method with any parameter of another type, such as long, is left out.
            if (m.getDeclaringClass() != CoData.class || Modifier.isStatic(m.getModifiers()) ||
                kind(m.getReturnType()) == 0)
                continue;
            boolean ok = true;
            for (Class c : m.getParameterTypes())
                ok &= kind(c) != 0 && kind(c) != 'v';
            if (ok) {
                ArrayList list = (ArrayList)FUNCTIONS.get(m.getName());
                if (list == null) {
                    list = new ArrayList();
                    FUNCTIONS.put(m.getName(), list);
                }
                list.add(m);
            }
        }
        // getMethods returns methods in no particular order, so the overloads are sorted by their
        // text. This fixes both the list from addFunctionChoices and which overload call picks on
        // a tie.
        Comparator byText = new Comparator() {
            public int compare(Object a, Object b) {
                return a.toString().compareTo(b.toString());
            }
        };
        Iterator it = FUNCTIONS.values().iterator();
        while (it.hasNext())
            Collections.sort((ArrayList)it.next(), byText);
        // e is put first, so a CoData field also named e would replace it.
        CONSTANTS.put("e", Math.E);
        CONSTANT_TYPES.put("e", 'd');
        for (Field f : CoData.class.getFields()) {
            char k = kind(f.getType());
            if (Modifier.isStatic(f.getModifiers()) && (k == 'd' || k == 'i')) {
                try {
                    // getDouble widens an int field, so int constants are kept as doubles with
                    // type code 'i'.
                    CONSTANTS.put(f.getName(), f.getDouble(null));
                    CONSTANT_TYPES.put(f.getName(), k);
                } catch (IllegalAccessException e) {
                }
            }
        }
        for (Field f : Color2.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                try {
                    // These are reached by their dotted names (see primary) and aren't listed by
                    // addFunctionChoices.
                    CONSTANTS.put("Color2." + f.getName(), (double)f.getInt(null));
                    CONSTANT_TYPES.put("Color2." + f.getName(), 'i');
                } catch (IllegalAccessException e) {
                }
            }
        }
    }

    /** @return the type code of a Java type: 'd', 'i', 'b', 's', 'v', or 0 if unsupported */
    private static char kind(Class c) {
        return c == double.class? 'd' : c == int.class? 'i' : c == boolean.class? 'b' :
            c == String.class? 's' : c == void.class? 'v' : 0;
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$';
    }

    //============================================================== the compiled form

    /** A variable: a field (slot in globals) or a local (slot in the method's Frame). */
    private static final class Var {
        String name; char type; boolean local; int slot;
        Var(String name, char type, boolean local, int slot) {
            this.name = name; this.type = type; this.local = local; this.slot = slot;
        }
    }

    /** A method of the compiled class. */
    private static final class Meth {
        String name; char type; int nLocals; int bodyStart; Node body;
        ArrayList params = new ArrayList(); //Var
    }

    /** The values of the fields or of one call's locals (a String variable uses s, the others d). */
    private static final class Frame {
        double d[]; String s[];
        double retD; String retS = "";
        Frame(int n) {
            d = new double[n]; s = new String[n];
            // Unassigned Strings start as "" and numbers as 0.
            java.util.Arrays.fill(s, "");
        }
    }

    //node operations
    private static final int NUM = 1, STRLIT = 2, VAR = 3, ASSIGN = 4, INC = 5, NEG = 6, NOT = 7,
        ADD = 8, SUB = 9, MUL = 10, DIV = 11, MOD = 12, POW = 13, XOR = 14,
        EQ = 15, NE = 16, LT = 17, LE = 18, GT = 19, GE = 20, SEQ = 21, SNE = 22, AND = 23, OR = 24,
        COND = 25, CONCAT = 26, TOSTR = 27, TOINT = 28, TOBOOL = 29, TODOUBLE = 30,
        CALL = 31, UCALL = 32, MCALL = 33,
        BLOCK = 40, EXPR = 41, IF = 42, WHILE = 43, DO = 44, FOR = 45, BREAK = 46, CONTINUE = 47,
        RETURN = 48;

    /** A node of the compiled tree: an expression (type 'd','i','b','s' or 'v') or a statement. */
    private static final class Node {
        /**
         * For children, IF has a (test), b (then) and c (else, or null); COND has a ? b : c; WHILE
         * and DO have a (test) and b (body); FOR has d (start), a (test, or null), c (update) and
         * b (body). A flag of 1 marks a postfix ++/--.
         */
        int op; char type; Node a, b, c, d; Node args[];
        double num; String str; int slot; boolean local; int flag;
        Method method; char kinds[]; Meth meth;
        Node(int op, char type) {this.op = op; this.type = type;}
    }

    private static Node node(int op, char type, Node a, Node b) {
        Node n = new Node(op, type);
        n.a = a;
        n.b = b;
        return n;
    }

    //============================================================== errors

    private static final class CompileError extends RuntimeException {
        int number, pos;
        CompileError(int number, String msg, int pos) {
            super(msg);
            this.number = number;
            this.pos = pos;
        }
    }

    private CompileError err(int number, String msg, int pos) {
        return new CompileError(number, msg, pos);
    }

    /** This sets the error (if there isn't one already) and its message.
     *  @param pos the index in the compiled text, or -1 if unknown */
    private void setError(int number, String detail, int pos) {
        // The first error is kept; later ones are ignored until resetError.
        if (errorNumber != 0)
            return;
        String s = errorName(number) + ": " + detail;
        if (pos >= 0 && src != null) {
            pos = Math.min(pos, src.length());
            int start = src.lastIndexOf('\n', pos - 1) + 1;
            int end = src.indexOf('\n', pos);
            // Tabs become single spaces, so the caret, one column per character, lines up.
            String line = src.substring(start, end < 0? src.length() : end).replace('\t', ' ');
            if (line.endsWith("\r"))
                line = line.substring(0, line.length() - 1);
            // The line number is given only when the text has more than one line.
            if (src.indexOf('\n') >= 0) {
                int lineNumber = 1;
                for (int i = 0; i < start; i++)
                    if (src.charAt(i) == '\n') lineNumber++;
                s += " (line " + lineNumber + ")";
            }
            s += "\n  " + line + "\n  " + String2.makeString(' ', pos - start) + "^";
        }
        errorText = s;
        errorNumber = number;
    }

    private void runError(int number, String detail) {
        setError(number, detail, -1);
    }

    //============================================================== the tokenizer

    private static final int ID = 1, NUMBER = 2, STRING = 3, OP = 4, END = 5;
    private static final String TWO_CHAR_OPS = " == != <= >= && || ++ -- += -= *= /= %= ";

    private static final class Tok {
        int kind, pos; String s; double d; boolean isInt;
    }

    private String src;
    private ArrayList toks; //Tok
    private int p;

    private void tokenize(String s) {
        src = s == null? "" : s;
        s = src;
        toks = new ArrayList();
        p = 0;
        int n = s.length(), i = 0;
        while (true) {
            //skip white space and comments
            while (i < n) {
                if (Character.isWhitespace(s.charAt(i))) {
                    i++;
                } else if (s.startsWith("//", i)) {
                    while (i < n && s.charAt(i) != '\n') i++;
                } else if (s.startsWith("/*", i)) {
                    int e = s.indexOf("*/", i + 2);
                    if (e < 0) throw err(SYNTAX, "The comment isn't closed.", i);
                    i = e + 2;
                } else break;
            }
            // An END token is always added last, so tok() and the one- and two-token lookaheads
            // never run past the list.
            Tok t = new Tok();
            t.pos = i;
            toks.add(t);
            if (i >= n) {
                t.kind = END;
                t.s = "";
                return;
            }
            char c = s.charAt(i);
            int start = i;
            if (Character.isJavaIdentifierStart(c)) {
                while (i < n && Character.isJavaIdentifierPart(s.charAt(i))) i++;
                t.kind = ID;
                t.s = s.substring(start, i);
            } else if (c == '0' && i + 1 < n && (s.charAt(i + 1) == 'x' || s.charAt(i + 1) == 'X')) {
                //a hexadecimal int literal, e.g., a color not in the palette (0xFF0E00)
                i += 2;
                while (i < n && Character.digit(s.charAt(i), 16) >= 0) i++;
                t.kind = NUMBER;
                t.s = s.substring(start, i);
                t.d = String2.toInt(t.s);
                t.isInt = true;
            } else if (isDigit(s, i) || (c == '.' && isDigit(s, i + 1))) {
                boolean isInt = true;
                while (isDigit(s, i)) i++;
                if (i < n && s.charAt(i) == '.') {
                    isInt = false;
                    i++;
                    while (isDigit(s, i)) i++;
                }
                // An exponent needs a digit after the e, with an optional sign. Otherwise the e
                // isn't part of the number, so "2e" is the number 2 followed by the name e.
                if (i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
                    int j = i + 1;
                    if (j < n && (s.charAt(j) == '+' || s.charAt(j) == '-')) j++;
                    if (isDigit(s, j)) {
                        isInt = false;
                        i = j;
                        while (isDigit(s, i)) i++;
                    }
                }
                t.kind = NUMBER;
                t.s = s.substring(start, i);
                t.d = Double.parseDouble(t.s);
                // A whole number above Integer.MAX_VALUE, such as 3000000000, is a double. A
                // leading '-' isn't part of the literal (see unary).
                t.isInt = isInt && t.d <= Integer.MAX_VALUE;
            } else if (c == '"' || c == '\'') {
                // Both quote kinds give a String token, so 'a' is the one-character String "a".
                i = stringLiteral(s, i, t);
            } else {
                t.kind = OP;
                String two = i + 2 <= n? s.substring(i, i + 2) : "";
                // The spaces around each pair make indexOf match only a whole two-character
                // operator.
                if (two.length() == 2 && TWO_CHAR_OPS.indexOf(" " + two + " ") >= 0) {
                    t.s = two;
                } else if ("+-*/%^()[]{};,.<>=!&|?:".indexOf(c) >= 0) {
                    t.s = "" + c;
                } else {
                    throw err(SYNTAX, "'" + c + "' was unexpected.", i);
                }
                i += t.s.length();
            }
        }
    }

    private static boolean isDigit(String s, int i) {
        return i < s.length() && s.charAt(i) >= '0' && s.charAt(i) <= '9';
    }

    /** This reads a Java string (or char) literal starting at the quote at s[i].
     *  @return the index after the closing quote */
    private int stringLiteral(String s, int i, Tok t) {
        char quote = s.charAt(i);
        int start = i++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            // A String can't span lines.
            if (i >= s.length() || s.charAt(i) == '\n')
                throw err(SYNTAX, "The String isn't closed.", start);
            char c = s.charAt(i++);
            if (c == quote)
                break;
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (i >= s.length())
                throw err(SYNTAX, "The String isn't closed.", start);
            c = s.charAt(i++);
            int k = "btnfr\"'\\".indexOf(c);
            if (k >= 0) {
                sb.append("\b\t\n\f\r\"'\\".charAt(k));
            } else if (c == 'u') {
                while (i < s.length() && s.charAt(i) == 'u') i++;
                int v = i + 4 <= s.length()? hex(s.substring(i, i + 4)) : -1;
                if (v < 0) throw err(SYNTAX, "A \\u escape needs 4 hex digits.", i - 2);
                sb.append((char)v);
                i += 4;
            } else if (c >= '0' && c <= '7') {
                int v = c - '0';
                // An octal escape starting with 0-3 takes up to 3 digits, at most \377 = 255. One
                // starting with 4-7 takes up to 2, so \477 is \47 followed by '7'.
                int max = c <= '3'? 2 : 1;
                for (int j = 0; j < max && i < s.length() && s.charAt(i) >= '0' && 
                    s.charAt(i) <= '7'; j++)
                    v = v * 8 + (s.charAt(i++) - '0');
                sb.append((char)v);
            } else {
                throw err(SYNTAX, "'\\" + c + "' isn't a valid escape.", i - 2);
            }
        }
        t.kind = STRING;
        t.s = sb.toString();
        return i;
    }

    private static int hex(String s) {
        try {
            return Integer.parseInt(s, 16);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    //============================================================== the parser helpers

    private ArrayList locals = new ArrayList(); //Var
    private Meth curMethod;  //null when compiling an equation or a field initializer
    private int nLocals, loopDepth;

    private Tok tok() {
        return (Tok)toks.get(p);
    }

    private boolean isOp(String s) {
        Tok t = tok();
        return t.kind == OP && t.s.equals(s);
    }

    private boolean isWord(String s) {
        Tok t = tok();
        return t.kind == ID && t.s.equals(s);
    }

    private boolean acceptOp(String s) {
        if (!isOp(s))
            return false;
        p++;
        return true;
    }

    private boolean acceptWord(String s) {
        if (!isWord(s))
            return false;
        p++;
        return true;
    }

    private String found() {
        Tok t = tok();
        return t.kind == END? ", but the text ended." : 
            ", but '" + (t.kind == STRING? "\"" + t.s + "\"" : t.s) + "' was found.";
    }

    private void expect(String s) {
        if (!acceptOp(s))
            throw err(SYNTAX, "'" + s + "' was expected" + found(), tok().pos);
    }

    private String name(String what) {
        Tok t = tok();
        if (t.kind != ID || typeOf(t.s) != 0 || isKeyword(t.s))
            throw err(SYNTAX, what + " was expected" + found(), t.pos);
        p++;
        return t.s;
    }

    /** @return the type code of a type word ('v' for void), or 0 */
    private static char typeOf(String s) {
        switch (s) {
            case "int":     return 'i';
            case "double":  return 'd';
            case "boolean": return 'b';
            case "String":  return 's';
            case "void":    return 'v';
            default:        return 0;
        }
    }

    private static boolean isKeyword(String s) {
        return " if else for while do break continue return class true false and or ".indexOf(
            " " + s + " ") >= 0;
    }

    /** @return true if the tokens here start a declaration (a type followed by a name) */
    private boolean atDeclaration() {
        Tok t = tok();
        char ty = t.kind == ID? typeOf(t.s) : 0;
        return ty != 0 && ty != 'v' && ((Tok)toks.get(p + 1)).kind == ID;
    }

    private void skipModifiers() {
        // Modifiers are read and ignored, so static or private has no effect.
        while (tok().kind == ID && " public private protected static final abstract synchronized "
                .indexOf(" " + tok().s + " ") >= 0)
            p++;
    }

    private Var findVar(String name) {
        for (int i = locals.size() - 1; i >= 0; i--)
            if (((Var)locals.get(i)).name.equals(name))
                return (Var)locals.get(i);
        for (int i = 0; i < fields.size(); i++)
            if (((Var)fields.get(i)).name.equals(name))
                return (Var)fields.get(i);
        return null;
    }

    private Var addLocal(String name, char type, int pos) {
        // Any local still in scope counts as a duplicate, including those of outer blocks and the
        // parameters. A local may hide a field of the same name, since findVar looks at locals
        // first.
        for (int i = 0; i < locals.size(); i++)
            if (((Var)locals.get(i)).name.equals(name))
                throw err(DUPLICATE, "'" + name + "' is already defined.", pos);
        Var v = new Var(name, type, true, nLocals++);
        locals.add(v);
        return v;
    }

    //============================================================== class and statements

    /** This parses the class. The method bodies are compiled after all the headers are known,
     *  so methods may call ones defined later.
     *  @return a BLOCK with the field initializers */
    private Node parseClass() {
        ArrayList inits = new ArrayList(); //Node
        curMethod = null;
        locals = new ArrayList();
        skipModifiers();
        if (!acceptWord("class"))
            throw err(SYNTAX, "'class' was expected" + found(), tok().pos);
        className = name("The class name");
        // A superclass and interfaces are read and ignored.
        if (acceptWord("extends"))
            name("A class name");
        if (acceptWord("implements")) {
            do name("An interface name");
            while (acceptOp(","));
        }
        expect("{");
        while (!acceptOp("}")) {
            skipModifiers();
            Tok t = tok();
            char type = t.kind == ID? typeOf(t.s) : 0;
            if (type == 0)
                throw err(SYNTAX, "A field or method was expected" + found(), t.pos);
            p++;
            int namePos = tok().pos;
            String name = name("A name");
            if (isOp("(")) {
                Meth m = new Meth();
                m.name = name;
                m.type = type;
                // Method names must be unique; there is no overloading by parameter types.
                if (methods.containsKey(name))
                    throw err(DUPLICATE, "The method '" + name + "' is already defined.", namePos);
                methods.put(name, m);
                expect("(");
                if (!acceptOp(")")) {
                    do {
                        Tok pt = tok();
                        char ptype = pt.kind == ID? typeOf(pt.s) : 0;
                        if (ptype == 0 || ptype == 'v')
                            throw err(SYNTAX, "A parameter type was expected" + found(), pt.pos);
                        p++;
                        m.params.add(new Var(name("A parameter name"), ptype, true, 
                            m.params.size()));
                    } while (acceptOp(","));
                    expect(")");
                }
                if (!isOp("{"))
                    throw err(SYNTAX, "'{' was expected" + found(), tok().pos);
                m.bodyStart = p;
                // Only the braces are matched now; the body is compiled in the second pass. A
                // brace inside a String literal is part of a STRING token, so it isn't counted.
                skipBraces();
            } else {
                if (type == 'v')
                    throw err(SYNTAX, "'(' was expected" + found(), tok().pos);
                while (true) {
                    // locals is empty here, so only the fields are checked.
                    if (findVar(name) != null)
                        throw err(DUPLICATE, "'" + name + "' is already defined.", namePos);
                    Var v = new Var(name, type, false, fields.size());
                    fields.add(v);
                    if (isOp("=")) {
                        int pos = tok().pos;
                        p++;
                        inits.add(node(EXPR, 'v', assign(v, expression(), pos), null));
                    }
                    if (!acceptOp(","))
                        break;
                    namePos = tok().pos;
                    name = name("A name");
                }
                expect(";");
            }
        }
        // Nothing may follow the class's closing brace.
        if (tok().kind != END)
            throw err(SYNTAX, "The class should end here" + found(), tok().pos);
        // This is the second pass. All methods and fields are known now, so a body may call any
        // method and use fields declared after it. Field initializers were parsed in the first
        // pass, so they see only the fields and methods declared above them.
        Iterator it = methods.values().iterator();
        while (it.hasNext()) {
            Meth m = (Meth)it.next();
            p = m.bodyStart;
            curMethod = m;
            locals = new ArrayList();
            nLocals = 0;
            // The parameters are added first, while nLocals is 0, so they get slots 0..n-1 in
            // order, which userCall relies on. A repeated parameter name is caught here.
            for (int i = 0; i < m.params.size(); i++) {
                Var v = (Var)m.params.get(i);
                addLocal(v.name, v.type, tok().pos);
            }
            m.body = block();
            m.nLocals = nLocals;
        }
        curMethod = null;
        return block(inits);
    }

    private void skipBraces() {
        int depth = 0;
        do {
            Tok t = tok();
            if (t.kind == END)
                throw err(SYNTAX, "'}' was expected" + found(), t.pos);
            if (t.kind == OP && t.s.equals("{")) depth++;
            if (t.kind == OP && t.s.equals("}")) depth--;
            p++;
        } while (depth > 0);
    }

    private static Node block(ArrayList list) {
        Node n = new Node(BLOCK, 'v');
        n.args = (Node[])list.toArray(new Node[0]);
        return n;
    }

    private Node block() {
        expect("{");
        int mark = locals.size();
        ArrayList list = new ArrayList(); //Node
        while (!acceptOp("}")) {
            if (tok().kind == END)
                throw err(SYNTAX, "'}' was expected" + found(), tok().pos);
            list.add(statement());
        }
        // Locals declared in this block go out of scope here, so a later block may reuse a name.
        // Their slots aren't reused, so nLocals ends up as the method's frame size.
        locals.subList(mark, locals.size()).clear();
        return block(list);
    }

    private Node statement() {
        Tok t = tok();
        if (isOp("{"))
            return block();
        if (acceptOp(";"))
            return block(new ArrayList());
        if (acceptWord("if")) {
            Node n = node(IF, 'v', parenTest(), statement());
            // An else goes with the nearest if, since the inner statement() takes it first.
            if (acceptWord("else"))
                n.c = statement();
            return n;
        }
        if (acceptWord("while")) {
            Node test = parenTest();
            return node(WHILE, 'v', test, loopBody());
        }
        if (acceptWord("do")) {
            Node body = loopBody();
            if (!acceptWord("while"))
                throw err(SYNTAX, "'while' was expected" + found(), tok().pos);
            Node n = node(DO, 'v', parenTest(), body);
            expect(";");
            return n;
        }
        if (acceptWord("for")) {
            int mark = locals.size();
            expect("(");
            Node n = node(FOR, 'v', null, null);
            // A variable declared here is scoped to the loop and removed at the end (see mark).
            n.d = atDeclaration()? declaration() : expressionList(";");
            expect(";");
            int pos = tok().pos;
            // The test is optional; without it the loop runs until break or return.
            if (!isOp(";"))
                n.a = numeric(expression(), pos);
            expect(";");
            n.c = expressionList(")");
            expect(")");
            n.b = loopBody();
            locals.subList(mark, locals.size()).clear();
            return n;
        }
        if (isWord("break") || isWord("continue")) {
            p++;
            if (loopDepth == 0)
                throw err(SYNTAX, "'" + t.s + "' is only allowed in a loop.", t.pos);
            expect(";");
            return new Node(t.s.equals("break")? BREAK : CONTINUE, 'v');
        }
        if (acceptWord("return")) {
            Node n = new Node(RETURN, 'v');
            // In a field initializer (curMethod is null), return can't give a value.
            char type = curMethod == null? 'v' : curMethod.type;
            int pos = tok().pos;
            if (!isOp(";")) {
                if (type == 'v')
                    throw err(TYPE, "This method doesn't return a value.", pos);
                // The value is converted to the method's type, so 2.7 returned from an int method
                // gives 2.
                n.a = convert(expression(), type, pos);
            }
            expect(";");
            return n;
        }
        if (atDeclaration()) {
            Node n = declaration();
            expect(";");
            return n;
        }
        Node e = expression();
        expect(";");
        return node(EXPR, 'v', e, null);
    }

    private Node loopBody() {
        loopDepth++;
        try {
            return statement();
        } finally {
            loopDepth--;
        }
    }

    private Node parenTest() {
        expect("(");
        int pos = tok().pos;
        Node n = numeric(expression(), pos);
        expect(")");
        return n;
    }

    /** This parses e.g., "int i = 0, j" (without the ';'); each variable gets its initial
     *  value (or 0 / "") when the statement runs. */
    private Node declaration() {
        char type = typeOf(tok().s);
        p++;
        ArrayList list = new ArrayList(); //Node
        do {
            int pos = tok().pos;
            String name = name("A variable name");
            Node value;
            int vPos = tok().pos;
            // The initializer is parsed before the variable is added, so inside it the name still
            // means an outer variable or field (or is unknown).
            if (acceptOp("=")) {
                value = expression();
            } else if (type == 's') {
                value = new Node(STRLIT, 's');
                value.str = "";
            } else {
                value = new Node(NUM, type);
            }
            Var v = addLocal(name, type, pos);
            // A declaration without a value still assigns 0 or "". A variable declared in a loop
            // body keeps its slot between passes, so this makes it start fresh each time.
            list.add(node(EXPR, 'v', assign(v, value, vPos), null));
        } while (acceptOp(","));
        return block(list);
    }

    /** This parses comma-separated expressions up to (but not including) the end token. */
    private Node expressionList(String end) {
        ArrayList list = new ArrayList(); //Node
        if (!isOp(end)) {
            do list.add(node(EXPR, 'v', expression(), null));
            while (acceptOp(","));
        }
        return block(list);
    }

    //============================================================== expressions

    private Node compileEquation(String equation) {
        try {
            tokenize(equation);
            curMethod = null;
            locals = new ArrayList();
            Node n = expression();
            // A trailing ';' is allowed.
            acceptOp(";");
            if (tok().kind != END)
                throw err(SYNTAX, "The equation should end here" + found(), tok().pos);
            if (n.type == 'v')
                throw err(TYPE, "The equation doesn't give a value.", 0);
            return convert(n, n.type == 's'? 's' : 'd', 0);
        } catch (CompileError e) {
            setError(e.number, e.getMessage(), e.pos);
            return null;
        }
    }

    private Node expression() {
        Node a = conditional();
        Tok t = tok();
        if (t.kind == OP && (t.s.equals("=") || 
                (t.s.length() == 2 && t.s.charAt(1) == '=' && "+-*/%".indexOf(t.s.charAt(0)) >= 0))) {
            // The left side must be a bare variable (possibly in parentheses). = groups to the
            // right, so a = b = 3 sets both.
            if (a.op != VAR)
                throw err(SYNTAX, "Only a variable can be given a value.", t.pos);
            p++;
            Node b = expression();
            if (t.s.length() == 2)
                b = binary("+-*/%".indexOf(t.s.charAt(0)) + ADD, a, b, t.pos);
            return assign(a.type, a.slot, a.local, b, t.pos);
        }
        return a;
    }

    private Node assign(Var v, Node value, int pos) {
        return assign(v.type, v.slot, v.local, value, pos);
    }

    private Node assign(char type, int slot, boolean local, Node value, int pos) {
        Node n = new Node(ASSIGN, type);
        n.slot = slot;
        n.local = local;
        n.b = convert(value, type, pos);
        return n;
    }

    private Node conditional() {
        Node a = or();
        int pos = tok().pos;
        if (!acceptOp("?"))
            return a;
        numeric(a, pos);
        // The middle part is a full expression, so it may assign. The last part is another
        // conditional, so a ? b : c ? d : e groups to the right.
        Node b = expression();
        expect(":");
        Node c = conditional();
        // The result is a String if either branch is one. Otherwise it has the common type, or is
        // a double when the types differ: true? 1 : 2.5 is a double, and so is true? 1 : false.
        char type = b.type == 's' || c.type == 's'? 's' : b.type == c.type? b.type : 'd';
        Node n = node(COND, type, a, convert(b, type, pos));
        n.c = convert(c, type, pos);
        return n;
    }

    private Node or() {
        Node a = and();
        // The words or and and mean the same as || and &&.
        while (isOp("||") || isWord("or")) {
            int pos = tok().pos;
            p++;
            a = binary(OR, a, and(), pos);
        }
        return a;
    }

    private Node and() {
        Node a = xor();
        while (isOp("&&") || isWord("and")) {
            int pos = tok().pos;
            p++;
            a = binary(AND, a, xor(), pos);
        }
        return a;
    }

    private Node xor() {
        Node a = equality();
        // As exclusive or, '^' binds tighter than && and looser than ==. As power it is parsed in
        // power() instead.
        while (hatIsXor && isOp("^")) {
            int pos = tok().pos;
            p++;
            a = binary(XOR, a, equality(), pos);
        }
        return a;
    }

    private Node equality() {
        Node a = relation();
        while (isOp("==") || isOp("!=")) {
            int pos = tok().pos;
            int op = tok().s.equals("==")? EQ : NE;
            p++;
            a = binary(op, a, relation(), pos);
        }
        return a;
    }

    private Node relation() {
        Node a = additive();
        while (isOp("<") || isOp("<=") || isOp(">") || isOp(">=")) {
            int pos = tok().pos;
            String s = tok().s;
            p++;
            a = binary(s.equals("<")? LT : s.equals("<=")? LE : s.equals(">")? GT : GE, 
                a, additive(), pos);
        }
        return a;
    }

    private Node additive() {
        Node a = multiplicative();
        while (isOp("+") || isOp("-")) {
            int pos = tok().pos;
            int op = tok().s.equals("+")? ADD : SUB;
            p++;
            a = binary(op, a, multiplicative(), pos);
        }
        return a;
    }

    private Node multiplicative() {
        Node a = unary();
        while (isOp("*") || isOp("/") || isOp("%")) {
            int pos = tok().pos;
            int op = tok().s.equals("*")? MUL : tok().s.equals("/")? DIV : MOD;
            p++;
            a = binary(op, a, unary(), pos);
        }
        return a;
    }

    private Node unary() {
        Tok t = tok();
        if (acceptOp("-")) {
            Node a = unary();
            numeric(a, t.pos);
            // Negating an int stays an int; negating a boolean gives a double.
            return node(NEG, a.type == 'i'? 'i' : 'd', a, null);
        }
        if (acceptOp("+"))
            return numeric(unary(), t.pos);
        if (acceptOp("!"))
            return node(NOT, 'b', numeric(unary(), t.pos), null);
        if (isOp("++") || isOp("--")) {
            p++;
            return increment(unary(), t.s.equals("++")? 1 : -1, false, t.pos);
        }
        // A cast "(type)" applies only to the next unary operand, so (int)2.7*2 is 2*2 = 4. The
        // lookahead at p+1 and p+2 stays inside the list because the END token is always last.
        if (isOp("(") && ((Tok)toks.get(p + 1)).kind == ID && typeOf(((Tok)toks.get(p + 1)).s) > 0 &&
                typeOf(((Tok)toks.get(p + 1)).s) != 'v' && ((Tok)toks.get(p + 2)).kind == OP && 
                ((Tok)toks.get(p + 2)).s.equals(")")) {
            char type = typeOf(((Tok)toks.get(p + 1)).s);
            p += 3;
            Node a = unary();
            if (type == 's')
                return convert(a, 's', t.pos);
            numeric(a, t.pos);
            return node(type == 'i'? TOINT : type == 'b'? TOBOOL : TODOUBLE, type, a, null);
        }
        return power();
    }

    private Node power() {
        Node a = postfix();
        // Power binds tighter than a leading minus and groups right to left: -2^2 is -4, and 2^3^2
        // is 2^9 = 512.
        if (!hatIsXor && isOp("^")) {
            int pos = tok().pos;
            p++;
            return binary(POW, a, unary(), pos); //right to left; allows e^-x
        }
        return a;
    }

    private Node postfix() {
        Node a = primary();
        Tok t = tok();
        if (isOp("++") || isOp("--")) {
            p++;
            return increment(a, t.s.equals("++")? 1 : -1, true, t.pos);
        }
        return a;
    }

    private Node increment(Node a, int delta, boolean post, int pos) {
        if (a.op != VAR || a.type == 's')
            throw err(TYPE, "Only a numeric variable can be incremented or decremented.", pos);
        Node n = new Node(INC, a.type);
        n.slot = a.slot;
        n.local = a.local;
        n.num = delta;
        n.flag = post? 1 : 0;
        return n;
    }

    private Node primary() {
        Tok t = tok();
        if (t.kind == NUMBER) {
            p++;
            Node n = new Node(NUM, t.isInt? 'i' : 'd');
            n.num = t.d;
            return n;
        }
        if (t.kind == STRING) {
            p++;
            Node n = new Node(STRLIT, 's');
            n.str = t.s;
            return n;
        }
        if (acceptOp("(")) {
            Node n = expression();
            expect(")");
            return n;
        }
        if (t.kind != ID || typeOf(t.s) != 0 || (isKeyword(t.s) && 
                !t.s.equals("true") && !t.s.equals("false")))
            throw err(SYNTAX, "A value was expected" + found(), t.pos);
        p++;
        if (t.s.equals("true") || t.s.equals("false")) {
            Node n = new Node(NUM, 'b');
            n.num = t.s.equals("true")? 1 : 0;
            return n;
        }
        // A dotted name is a constant (such as a Color2 color) unless a '(' follows; then it is a
        // MacroConnection call.
        if (isOp(".")) {
            StringBuilder sb = new StringBuilder(t.s);
            while (acceptOp("."))
                sb.append('.').append(name("A name"));
            if (!isOp("(")) {
                Node n = constant(sb.toString());
                if (n == null)
                    throw err(UNKNOWN, "'" + sb + "' is unknown.", t.pos);
                return n;
            }
            return macroCall(sb.toString(), arguments(), t.pos);
        }
        // Names are looked up in this order: a call if '(' follows, else a variable, else a
        // constant. So a field named pi hides the constant pi.
        if (isOp("("))
            return call(t.s, arguments(), t.pos);
        Var v = findVar(t.s);
        if (v != null) {
            Node n = new Node(VAR, v.type);
            n.slot = v.slot;
            n.local = v.local;
            return n;
        }
        Node n = constant(t.s);
        if (n != null)
            return n;
        throw err(UNKNOWN, "The variable '" + t.s + "' is unknown.", t.pos);
    }

    /** @return a NUM node for the named constant, or null if there is no such constant */
    private static Node constant(String name) {
        Double c = (Double)CONSTANTS.get(name);
        if (c == null)
            return null;
        Node n = new Node(NUM, ((Character)CONSTANT_TYPES.get(name)).charValue());
        n.num = c.doubleValue();
        return n;
    }

    private ArrayList arguments() {
        expect("(");
        ArrayList list = new ArrayList(); //Node
        if (!acceptOp(")")) {
            do list.add(expression());
            while (acceptOp(","));
            expect(")");
        }
        return list;
    }

    /** A call of a method of the class, or else of a CoData function (the overload whose
     *  parameter types fit the arguments best). */
    private Node call(String name, ArrayList args, int pos) {
        // A method of the class hides a CoData function of the same name. Its argument count must
        // match exactly.
        Meth m = (Meth)methods.get(name);
        if (m != null) {
            if (args.size() != m.params.size())
                throw err(N_PARAMETERS, name + "() needs " + m.params.size() + " parameter(s).", 
                    pos);
            Node n = new Node(UCALL, m.type);
            n.meth = m;
            n.args = new Node[args.size()];
            for (int i = 0; i < args.size(); i++)
                n.args[i] = convert((Node)args.get(i), ((Var)m.params.get(i)).type, pos);
            return n;
        }
        ArrayList list = (ArrayList)FUNCTIONS.get(name);
        if (list == null)
            throw err(UNKNOWN, "The function '" + name + "' is unknown.", pos);
        Method best = null;
        int bestScore = Integer.MAX_VALUE;
        boolean countFits = false;
        // Each overload with the right count is scored by its summed conversion cost (see cost);
        // any impossible conversion rules it out. The first lowest score wins (strict <), so a tie
        // goes to the first overload in the sorted list.
        for (int j = 0; j < list.size(); j++) {
            Method method = (Method)list.get(j);
            Class pt[] = method.getParameterTypes();
            if (pt.length != args.size())
                continue;
            countFits = true;
            int score = 0;
            for (int i = 0; i < pt.length && score >= 0; i++) {
                int s = cost(((Node)args.get(i)).type, kind(pt[i]));
                score = s < 0? -1 : score + s;
            }
            if (score >= 0 && score < bestScore) {
                best = method;
                bestScore = score;
            }
        }
        // If some overload had the right number of parameters, the types were the problem;
        // otherwise the count was.
        if (best == null)
            throw countFits?
                err(TYPE, "The parameters of " + name + "() have the wrong types.", pos) :
                err(N_PARAMETERS, name + "() doesn't take " + args.size() + " parameter(s).", pos);
        Node n = new Node(CALL, kind(best.getReturnType()));
        n.method = best;
        n.str = name;
        Class pt[] = best.getParameterTypes();
        n.kinds = new char[pt.length];
        n.args = new Node[pt.length];
        for (int i = 0; i < pt.length; i++) {
            n.kinds[i] = kind(pt[i]);
            n.args[i] = convert((Node)args.get(i), n.kinds[i], pos);
        }
        return n;
    }

    /** @return the cost of converting type from to type to (0 = same), or -1 if impossible */
    private static int cost(char from, char to) {
        if (from == to) return 0;
        if (from == 'v' || to == 'v' || from == 's') return -1;
        // A number can become a String (cost 4), but a String never becomes a number. For example,
        // (int, boolean) arguments to f(double, double) cost 1 + 2 = 3.
        if (to == 's') return 4;
        if (from == 'i' && to == 'd') return 1;
        return from == 'b' || to == 'b'? 2 : 3;
    }

    /** A call object.method(...) which goes to the MacroConnection which knows it. */
    private Node macroCall(String name, ArrayList args, int pos) {
        // The lowest slot whose isMethod knows the name wins.
        for (int i = 0; i < connection.length; i++) {
            if (connection[i] == null)
                continue;
            String sig = connection[i].isMethod(name);
            if (sig == null || sig.length() == 0)
                continue;
            // The parameter count comes from the signature code: "s(s,d)" gives 2 and "d()" gives
            // 0. The result is a number only when the code starts with 'd'; otherwise it is a
            // String. Every argument is passed as a String, whatever the code says.
            int po1 = sig.indexOf('('), po2 = sig.indexOf(')');
            String inner = po1 >= 0 && po2 > po1? sig.substring(po1 + 1, po2).trim() : "";
            int nParams = inner.length() == 0? 0 : inner.split(",").length;
            if (args.size() != nParams)
                throw err(N_PARAMETERS, name + "() needs " + nParams + " parameter(s).", pos);
            Node n = new Node(MCALL, sig.charAt(0) == 'd'? 'd' : 's');
            n.str = name;
            // Only the slot is kept, so the call goes to whatever connection is in that slot when
            // it runs.
            n.slot = i;
            n.args = new Node[nParams];
            for (int j = 0; j < nParams; j++)
                n.args[j] = convert((Node)args.get(j), 's', pos);
            return n;
        }
        throw err(UNKNOWN, "The method '" + name + "' is unknown.", pos);
    }

    private Node numeric(Node n, int pos) {
        if (n.type == 's')
            throw err(TYPE, "A number was expected, but this is a String.", pos);
        if (n.type == 'v')
            throw err(TYPE, "A value was expected, but this gives none.", pos);
        return n;
    }

    /** @return n converted to type (String to number isn't possible; a number becomes an int
     *    as Java's (int) cast does it) */
    private Node convert(Node n, char type, int pos) {
        if (n.type == type)
            return n;
        if (n.type == 'v')
            throw err(TYPE, "A value was expected, but this gives none.", pos);
        if (type == 's')
            return node(TOSTR, 's', n, null);
        numeric(n, pos);
        if (type == 'i')
            return node(TOINT, 'i', n, null);
        if (type == 'b')
            return node(TOBOOL, 'b', n, null);
        return n; //'i' and 'b' are already doubles
    }

    private Node binary(int op, Node a, Node b, int pos) {
        // A '+' with a String on either side concatenates, left to right: "a"+1+2 is "a12", but
        // 1+2+"a" is "3a".
        if (op == ADD && (a.type == 's' || b.type == 's'))
            return node(CONCAT, 's', convert(a, 's', pos), convert(b, 's', pos));
        // Two Strings compare by content. A String compared with a number is a type error (from
        // numeric below).
        if ((op == EQ || op == NE) && a.type == 's' && b.type == 's')
            return node(op == EQ? SEQ : SNE, 'b', a, b);
        numeric(a, pos);
        numeric(b, pos);
        char type;
        // This relies on the numbering: EQ through OR come after the arithmetic operators and XOR,
        // and all of them give a boolean. Otherwise the result is an int only for two ints and not
        // / or ^, so 7/2 is 3.5 and 7%2 is 1.
        if (op >= EQ) type = 'b';
        else if (op == XOR) type = a.type == 'b' && b.type == 'b'? 'b' : 'i';
        else type = a.type == 'i' && b.type == 'i' && op != DIV && op != POW? 'i' : 'd';
        return node(op, type, a, b);
    }

    //============================================================== running

    private static final int GO_ON = 0, BROKE = 1, CONTINUED = 2, RETURNED = 3;

    private static boolean truth(double d) {
        return Math2.doubleToBoolean(d);
    }

    /** This runs a statement.
     *  @return GO_ON, BROKE, CONTINUED or RETURNED (also when there is an error) */
    private int exec(Node n, Frame f) {
        // This check before each statement is what stops a macro on an error, or when errorNumber
        // is set from another thread. RETURNED unwinds the enclosing blocks and loops.
        if (errorNumber != 0)
            return RETURNED;
        switch (n.op) {
            case BLOCK:
                for (Node s : n.args) {
                    int r = exec(s, f);
                    if (r != GO_ON)
                        return r;
                }
                return GO_ON;
            case EXPR: {
                Node a = n.a;
                if (a.type != 's') {
                    num(a, f);
                } else {
                    String r = str(a, f);
                    //a macro method's non-empty result which isn't used is its error message
                    if (a.op == MCALL && r.length() > 0)
                        runError(METHOD, r);
                }
                return GO_ON;
            }
            case IF:
                if (truth(num(n.a, f)))
                    return exec(n.b, f);
                return n.c == null? GO_ON : exec(n.c, f);
            case WHILE:
                // CONTINUED needs no handling here: it just ends this pass of the body.
                while (truth(num(n.a, f))) {
                    int r = exec(n.b, f);
                    if (r == BROKE) break;
                    if (r == RETURNED) return r;
                    if (errorNumber != 0) return RETURNED;
                }
                return GO_ON;
            case DO:
                do {
                    int r = exec(n.b, f);
                    if (r == BROKE) break;
                    if (r == RETURNED) return r;
                    if (errorNumber != 0) return RETURNED;
                } while (truth(num(n.a, f)));
                return GO_ON;
            case FOR:
                exec(n.d, f);
                // A for loop with no test runs until break, return or an error. A continue
                // (CONTINUED) falls through to the update part n.c.
                while (n.a == null || truth(num(n.a, f))) {
                    int r = exec(n.b, f);
                    if (r == BROKE) break;
                    if (r == RETURNED || exec(n.c, f) == RETURNED) return RETURNED;
                }
                return GO_ON;
            case BREAK:
                return BROKE;
            case CONTINUE:
                return CONTINUED;
            case RETURN:
                if (n.a != null) {
                    // The value is stored in the callee's Frame, where userCall reads it.
                    if (n.a.type == 's') f.retS = str(n.a, f);
                    else f.retD = num(n.a, f);
                }
                return RETURNED;
            default:
                throw new IllegalStateException("statement " + n.op);
        }
    }

    /** This evaluates a numeric expression. */
    private double num(Node n, Frame f) {
        switch (n.op) {
            case NUM: return n.num;
            case VAR: return (n.local? f : globals).d[n.slot];
            case ASSIGN: {
                double v = num(n.b, f);
                (n.local? f : globals).d[n.slot] = v;
                return v;
            }
            case INC: {
                double d[] = (n.local? f : globals).d;
                double old = d[n.slot];
                // A missing value stays missing. A postfix ++/-- (flag 1) gives the old value.
                d[n.slot] = old >= BIG? old : old + n.num;
                return n.flag == 1? old : d[n.slot];
            }
            case NEG: {
                double a = num(n.a, f);
                return a >= BIG? BIG : -a;
            }
            case NOT: return truth(num(n.a, f))? 0 : 1;
            case ADD: case SUB: case MUL: case DIV: case MOD: case POW:
                return arithmetic(n.op, num(n.a, f), num(n.b, f));
            case XOR:
                if (n.type == 'b')
                    return truth(num(n.a, f)) ^ truth(num(n.b, f))? 1 : 0;
                // Non-boolean operands are truncated to longs, so 6.9 ^ 3 is 6 ^ 3 = 5.
                return (long)num(n.a, f) ^ (long)num(n.b, f);
            // Comparisons use the values as they are; 1e300 takes part like any other number.
            case EQ: return num(n.a, f) == num(n.b, f)? 1 : 0;
            case NE: return num(n.a, f) != num(n.b, f)? 1 : 0;
            case LT: return num(n.a, f) <  num(n.b, f)? 1 : 0;
            case LE: return num(n.a, f) <= num(n.b, f)? 1 : 0;
            case GT: return num(n.a, f) >  num(n.b, f)? 1 : 0;
            case GE: return num(n.a, f) >= num(n.b, f)? 1 : 0;
            case SEQ: return str(n.a, f).equals(str(n.b, f))? 1 : 0;
            case SNE: return str(n.a, f).equals(str(n.b, f))? 0 : 1;
            // Java's && and || skip the right side when the left side decides, so a call there may
            // not run.
            case AND: return truth(num(n.a, f)) && truth(num(n.b, f))? 1 : 0;
            case OR:  return truth(num(n.a, f)) || truth(num(n.b, f))? 1 : 0;
            case COND: return truth(num(n.a, f))? num(n.b, f) : num(n.c, f);
            case TOINT: {
                double d = num(n.a, f);
                // NaN and the missing value give the missing value. Otherwise the value is
                // truncated toward zero: 2.7 gives 2 and -2.7 gives -2.
                if (Double.isNaN(d) || Math.abs(d) >= BIG)
                    return BIG;
                return d < 0? Math.ceil(d) : Math.floor(d); //as Java's (int) cast does
            }
            case TOBOOL: return truth(num(n.a, f))? 1 : 0;
            case TODOUBLE: return num(n.a, f);
            case CALL: {
                Object r = call(n, f);
                if (r instanceof Double) return (Double)r;
                if (r instanceof Integer) {
                    int i = (Integer)r;
                    return i >= BIG_INT? BIG : i; //the missing int becomes the missing double
                }
                if (r instanceof Boolean) return (Boolean)r? 1 : 0;
                // A null from a non-void function, including after an error in call, gives the
                // missing value; void gives 0.
                return r == null && n.type != 'v'? BIG : 0;
            }
            case UCALL: return userCall(n, f).retD;
            case MCALL: return String2.toDouble(connectionCall(n, f));
            default:
                throw new IllegalStateException("numeric " + n.op);
        }
    }

    /** This evaluates a String expression. */
    private String str(Node n, Frame f) {
        switch (n.op) {
            case STRLIT: return n.str;
            case VAR: return (n.local? f : globals).s[n.slot];
            case ASSIGN: {
                String v = str(n.b, f);
                (n.local? f : globals).s[n.slot] = v;
                return v;
            }
            case CONCAT: return str(n.a, f).concat(str(n.b, f));
            case TOSTR: {
                double d = num(n.a, f);
                // A boolean becomes "true" or "false", not 1 or 0.
                if (n.a.type == 'b')
                    return d != 0? "true" : "false";
                return String2.gen(d, 13, 0);
            }
            case COND: return truth(num(n.a, f))? str(n.b, f) : str(n.c, f);
            case CALL: {
                Object r = call(n, f);
                return r == null? "" : r.toString();
            }
            case UCALL: return userCall(n, f).retS;
            case MCALL: return connectionCall(n, f);
            default:
                throw new IllegalStateException("String " + n.op);
        }
    }

    /** The arithmetic operators, with the missing value 1e300 carried through. */
    private static double arithmetic(int op, double a, double b) {
        // Only operands >= 1e300 count as missing, so -1e300 is an ordinary number. For example,
        // 1/0, 5%0, 1e200*1e200 (infinite) and (-8)^0.5 (NaN) all give 1e300.
        if (a >= BIG || b >= BIG)
            return BIG;
        double r;
        switch (op) {
            case ADD: r = a + b; break;
            case SUB: r = a - b; break;
            case MUL: r = a * b; break;
            case DIV: r = b == 0? BIG : a / b; break;
            case MOD: r = b == 0? BIG : a % b; break;
            default:  r = Math.pow(a, b);
        }
        return Double.isNaN(r) || Double.isInfinite(r)? BIG : r;
    }

    /** This calls a CoData function. @return its result, or null for void or an error */
    private Object call(Node n, Frame f) {
        Node args[] = n.args;
        Object v[] = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            switch (n.kinds[i]) {
                case 's': v[i] = str(args[i], f); break;
                case 'b': v[i] = truth(num(args[i], f)); break;
                case 'i': {
                    double d = num(args[i], f);
                    // An int argument is clamped. NaN or a value >= 2000000000 gives 2000000000
                    // (the missing int), a value <= Integer.MIN_VALUE gives that minimum, and
                    // anything else is truncated (2.9 gives 2).
                    v[i] = d >= BIG_INT || Double.isNaN(d)? BIG_INT : 
                        d <= Integer.MIN_VALUE? Integer.MIN_VALUE : (int)d;
                    break;
                }
                default: v[i] = num(args[i], f);
            }
        }
        try {
            return n.method.invoke(coData, v);
        } catch (InvocationTargetException e) {
            runError(RUNTIME, n.str + "(): " + e.getCause());
        } catch (IllegalAccessException e) {
            runError(RUNTIME, n.str + "(): " + e);
        }
        return null;
    }

    /** This calls a method of the class. @return its Frame (with the result) */
    private Frame userCall(Node n, Frame f) {
        Meth m = n.meth;
        // Each call gets its own Frame, so recursive calls don't share locals. A method that ends
        // without return leaves retD 0 and retS "".
        Frame g = new Frame(m.nLocals);
        for (int i = 0; i < n.args.length; i++) {
            // Parameters hold slots 0..n-1 in their declared order (see parseClass), so argument i
            // goes straight into slot i. The arguments are evaluated in the caller's Frame f.
            if (((Var)m.params.get(i)).type == 's') g.s[i] = str(n.args[i], f);
            else g.d[i] = num(n.args[i], f);
        }
        exec(m.body, g);
        return g;
    }

    /** This calls a MacroConnection method. @return its result ("" for null) */
    private String connectionCall(Node n, Frame f) {
        String v[] = new String[n.args.length];
        for (int i = 0; i < v.length; i++)
            v[i] = str(n.args[i], f);
        String r = connection[n.slot].processMethod(n.str, v);
        return r == null? "" : r;
    }
}
