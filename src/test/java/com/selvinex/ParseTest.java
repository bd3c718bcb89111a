/*
 * Checks Parse, a compiler and interpreter for an equation and macro language, through three
 * routes. The routes are Data's column equations, whole macro classes run against a stub
 * MacroConnection, and single equations compiled against a small class that declares a double x.
 * The missing value 1e300 is carried through arithmetic. Failures show up as a nonzero error
 * number plus getErrorName and getErrorString. The last test runs a macro file through CoData's
 * command line entry.
 */
package com.selvinex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tests of Parse: equations over a Data table, a macro run, and the language's rules. */
public class ParseTest {

    /** A tiny MacroConnection which knows obj.setText(s), obj.getRow() and obj.fail(). */
    static class Conn implements MacroConnection {
        /**
         * Each processMethod call is recorded as the method name, plus "|" and the first argument
         * when there is one, so the test can check both order and arguments.
         */
        ArrayList<String> calls = new ArrayList<>();
        public String isMethod(String method) {
            // Any other name gets "", which is what makes obj.nope fail to compile with
            // Parse.UNKNOWN further down.
            return method.equals("obj.setText")? "s(s)" : method.equals("obj.getRow")? "d()" : 
                method.equals("obj.fail")? "s()" : "";
        }
        public String processMethod(String method, String[] args) {
            calls.add(method + (args.length > 0? "|" + args[0] : ""));
            // getRow's "7" is assigned to a double in the macro and prints as r=7, and fail's
            // non-empty text becomes the error message that stops the second macro.
            return method.equals("obj.getRow")? "7" : method.equals("obj.fail")? "It failed." : "";
        }
        public boolean pressMacroKey(int keyCode, int modifiers) {return false;}
        public void addToMacro(String macro, String className) {}
        public void resetMacroMenu() {}
    }

    @Test
    void transformAndKeepIf() {
        Data data = new Data("", "none");
        assertEquals("", data.insertColumn(1, 'd', "X"));
        assertEquals("", data.insertColumn(2, 'd', "Y"));
        assertEquals("", data.insertRows(1, 3));
        // Row 2's Y is 1e300, the missing value, so isNaN(col(2)) is true only there.
        double x[] = {50, 10, 20}, y[] = {1, 1e300, 3};
        for (int row = 1; row <= 3; row++) {
            data.setDouble(1, row, x[row - 1]);
            data.setDouble(2, row, y[row - 1]);
        }
        ArrayBoolean rowOk = new ArrayBoolean();
        // Row 1 passes on col(1)==50, row 2 fails both tests (10 and missing), and row 3 passes
        // because 3 isn't missing; rowOk is 0-based while rows are 1-based.
        assertEquals("", data.setupRowOk("col(1)==50 or !isNaN(col(2))", rowOk));
        assertTrue(rowOk.get(0));
        assertFalse(rowOk.get(1));
        assertTrue(rowOk.get(2));

        // 50*2.54 gives 127 in row 1 and 20*2.54 gives 50.8 in row 3.
        assertEquals("", data.transformNumeric(1, "col(1)*2.54", null, null));
        assertEquals(127, data.getDouble(1, 1), 1e-9);
        assertEquals(50.8, data.getDouble(1, 3), 1e-9);
        assertEquals("", data.transformNumeric(2, "col(2) + 100", null, null));
        // 1e300+100 is still treated as missing, so only a loose bound is checked.
        assertTrue(data.getDouble(2, 2) >= 1e295); //missing stays missing
        // Row 1 gives 127*2, which is written as "254" with no ".0".
        assertEquals("", data.transformString(2, "col(1)*2", null, null)); //a number becomes its text
        assertEquals("254", data.getString(2, 1));

        String error = data.transformNumeric(1, "col(1) +", null, null);
        assertTrue(error.startsWith("Syntax error"), error);
    }

    @Test
    void macro() throws Exception {
        // The macro covers continue (i == 2 is skipped, so s is "1,3,"), a literal with quotes, a
        // newline and a backslash, a user method, a field counter with while/break, and a block
        // comment.
        String mac = "//CoData.macroVersion(1);\n" +
            "class demo {\n" +
            "  int calls;\n" +
            "  public void run() {\n" +
            "    String s = \"\";\n" +
            "    for (int i = 1; i <= 3; i++) {\n" +
            "      if (i == 2) continue;\n" +
            "      s += i + \",\";\n" +
            "    }\n" +
            "    obj.setText(" + String2.quote("say \"hi\"\n\\") + ");\n" +
            "    double r = obj.getRow();\n" +
            "    boolean b = 6 > 5;\n" +
            "    println(s + \" r=\" + r + \" sq=\" + square(3) + \" x=\" + (6 ^ 3) + \" b=\" + b);\n" +
            "    while (true) { calls++; if (calls >= 5) break; }\n" +
            "    /* done */ print(\"calls=\" + calls);\n" +
            "  }\n" +
            "  int square(int v) { return v * v; }\n" +
            "}\n";
        Parse parse = new Parse();
        Conn conn = new Conn();
        // This is set before compiling, so 6 ^ 3 in the macro means xor and gives 5, not 216.
        parse.hatIsXor = true;
        parse.setMacroConnection(0, conn);
        // compileClass returns 0 on success and the error number otherwise.
        assertEquals(0, parse.compileClass(mac), parse.getErrorString());
        assertEquals("demo", parse.className);
        StringBuilder out = new StringBuilder();
        // Everything print and println write is collected in out.
        parse.redirectSystemOut = new PrintToAble() {
            public String print(String msg) {out.append(msg); return "";}
            public String print(char msg) {out.append(msg); return "";}
        };
        parse.runMethod("run");
        assertEquals("", parse.getErrorString());
        // This reads as s, then r=7, then square(3)=9, then 6 xor 3 = 5, then b=true, then
        // println's String2.newline, and finally print's calls=5.
        assertEquals("1,3, r=7 sq=9 x=5 b=true" + String2.newline + "calls=5", out.toString());
        // The quoted literal reaches processMethod as the original unescaped text.
        assertEquals("[obj.setText|say \"hi\"\n\\, obj.getRow]", conn.calls.toString());

        //a macro method's error message stops the macro; unknown methods fail to compile
        assertEquals(0, parse.compileClass("class f { public void run() { obj.fail(); print(\"no\"); } }"));
        parse.runMethod("run");
        // obj.fail's returned text ends the run with error METHOD.
        assertEquals(Parse.METHOD, parse.getErrorNumber());
        assertTrue(parse.getErrorString().endsWith("It failed."));
        assertEquals(Parse.UNKNOWN, parse.compileClass("class f { public void run() { obj.nope(); } }"));

        //setError(44) from another thread stops a running macro
        assertEquals(0, parse.compileClass("class loop { public void run() { while (true) {} } }"));
        // The endless loop runs on its own thread so that this thread can interrupt it.
        Thread t = new Thread(() -> parse.runMethod("run"));
        t.start();
        Thread.sleep(50);
        // errorNumber is cleared directly so no earlier error number is in place when 44 is set.
        parse.errorNumber = 0;
        parse.setError(44);
        // The timeout keeps a loop that ignores the interrupt from hanging the suite; the isAlive
        // check then fails instead.
        t.join(2000);
        assertFalse(t.isAlive());
        assertEquals("Interrupted", parse.getErrorName());
    }

    /** Compiles and runs a numeric equation with x set. */
    static double eval(Parse parse, String equation, double x) {
        // The equation compiles against the class from parse(), whose field x findUserDouble then
        // locates; x is set after compiling and before running.
        assertEquals(0, parse.compileNumericEquation(equation), parse.getErrorString());
        parse.setUserDouble(parse.findUserDouble("x"), x);
        parse.runNumericEquation();
        return parse.numericEquationResult;
    }

    /**
     * Gives equations a double variable x; hatIsXor picks whether ^ means power or xor.
     */
    static Parse parse(boolean hatIsXor) {
        Parse parse = new Parse();
        parse.hatIsXor = hatIsXor;
        assertEquals(0, parse.compileClass("class transform{ double x; public void run() {return;} }"));
        return parse;
    }

    @Test
    void operatorsAndMissingValues() {
        Parse p = parse(false);
        assertEquals(7, eval(p, "1+2*3", 0));
        // -2^2 is -4, so ^ binds tighter than unary minus, and 2^3^2 = 2^9 = 512 shows it groups
        // from the right.
        assertEquals(-4, eval(p, "-2^2", 0));
        assertEquals(512, eval(p, "2^3^2", 0));
        assertEquals(1 / Math.E, eval(p, "e^-x", 1), 1e-12);
        // With x = 0 this is 1/(1+1)*4 = 2, evaluated left to right.
        assertEquals(2, eval(p, "1/(1+e^-x)*4", 0), 1e-12);
        // Comparisons give 1 or 0; 7%4 is 3 and 1<2, so "and" gives 1 before "or x" is reached.
        assertEquals(1, eval(p, "7 % 4 == 3 and 1 < 2 or x", 0));
        assertEquals(0, eval(p, "1 == 1 && !(2 <= 3)", 0));
        assertEquals(1, eval(p, "equals(\"Sep\", \"Sep\") || false", 0));
        assertEquals(3.5, eval(p, "max(2, 3.5)", 0));   //the double overload
        assertEquals(3, eval(p, "round(2.6)", 0));
        assertEquals(1, eval(p, "sin(pi/2)", 0), 1e-12);
        assertEquals(0xFF0000, eval(p, "Color2.red4", 0));   //as recorded macros write colors
        // hexString writes "0xFF0E00", which is read as a number literal.
        assertEquals(0xFF0E00, eval(p, String2.hexString(0xFF0E00, 6), 0));   //other colors
        assertEquals(2.5, eval(p, "x > 0 ? x : -x", -2.5));
        assertEquals(5, eval(parse(true), "6 ^ 3", 0));   //xor
        // 2 xor (3+1) = 6, so + binds tighter than xor; the other order would give (2 xor 3)+1 =
        // 2.
        assertEquals(6, eval(parse(true), "2 ^ 3 + 1", 0));

        //1e300 carries through the arithmetic; division by 0 and overflow give it too
        assertEquals(1e300, eval(p, "x * 2 - 1", 1e300));
        assertEquals(1e300, eval(p, "-x", 1e300));
        assertEquals(1e300, eval(p, "1/x", 0));
        // 1e200 squared overflows to infinity and comes back as 1e300, as 1/0 does on the line
        // before.
        assertEquals(1e300, eval(p, "x^2", 1e200));
        assertEquals(1, eval(p, "isNaN(x + 1)", 1e300));
    }

    @Test
    void stringsAndErrors() {
        Parse p = parse(false);
        String s = "tab\there \"q\" \\ \u00e9\r\n";
        // The char 'c', the unicode escape and the octal escape all join as text ("cAA"), and the
        // 1.5 that follows is appended as "1.5".
        assertEquals(0, p.compileStringEquation(String2.quote(s) + " + 'c' + \"\\u0041\\101\" + 1.5"));
        p.runStringEquation();
        assertEquals(s + "cAA1.5", p.stringEquationResult);

        // "\"abc\"" is a type mismatch because a numeric equation can't yield a string.
        String[][] bad = {
            {"col(1) +", "Syntax error"}, {"2 3", "Syntax error"}, {"\"abc", "Syntax error"},
            {"foo(1)", "Unknown name"}, {"q + 1", "Unknown name"}, {"sin(\"a\")", "Type mismatch"},
            {"\"abc\"", "Type mismatch"}, {"sin(1, 2)", "Wrong number of parameters"}};
        for (String b[] : bad) {
            assertNotEquals(0, p.compileNumericEquation(b[0]), b[0]);
            assertEquals(b[1], p.getErrorName(), b[0]);
            assertTrue(p.getErrorString().startsWith(b[1]), p.getErrorString());
        }
        // The message is followed by the equation indented two spaces and a caret under the spot
        // where the error was found, here just past the end of the text.
        assertEquals("Syntax error: A value was expected, but the text ended.\n  col(1) +\n          ^",
            p.compileNumericEquation("col(1) +") == 0? "" : p.getErrorString());
        p.runNumericEquation();   //nothing compiled
        assertEquals(1e300, p.numericEquationResult);

        //the token-aware helpers and the function list
        assertEquals("2+u12*xu1-2", Parse.replaceAll("u1+u12*xu1-u1", "u1", "2"));
        // The "col" inside colString at 0 is skipped; 13 is the length of "colString(1)+".
        assertEquals(13, Parse.pos("colString(1)+col(2)", "col", 0));
        Vector v = new Vector();
        // Entries read as name(parameter types) result type, while constants such as pi appear
        // bare.
        Parse.addFunctionChoices(v);
        assertTrue(v.contains("sin(d) d") && v.contains("col(i) d") && v.contains("pi"), "" + v);
    }

    /** CoData's command line: a macro file runs and its println output goes to the output file. */
    @Test
    void coDataRunsAMacroFile(@TempDir Path dir) throws Exception {
        System.setProperty("cohort", dir + "/");
        Path in = dir.resolve("m.csm"), out = dir.resolve("out.txt");
        // The sum is sqrt(4)+sqrt(8)+sqrt(12)+sqrt(16) = 2+2.8284+3.4641+4 = 12.29252873988 to 13
        // digits, and monthString(3) is March.
        Files.writeString(in, "//CoData.macroVersion(1.0);\n" +
            "class test {\n  public void run() {\n    double sum = 0;\n" +
            "    for (int i = 1; i <= 4; i++) sum += sqrt(i * 4);\n" +
            "    println(\"sum=\" + sum + \" \" + monthString(3));\n  }\n}\n");
        // runMacro returns "" on success.
        assertEquals("", CoData.runMacro("", "", in.toString(), out.toString(), false));
        assertTrue(Files.readString(out).startsWith("sum=12.29252873988 March"), Files.readString(out));
    }
}
