package com.selvinex;

import java.io.PrintStream;

/**
 * This class has static methods that generate error messages for various
 * failed checks.
 * Each message ends with a stack trace whose lines are a reasonable length.
 */
public class MustBe {

    /**
     * This returns the stack trace of the throwable, with lines at most 70
     * characters wide.
     *
     * @param throwable       the throwable (if null, this returns "")
     * @param skipNStackLines the number of leading stack lines to skip
     * @param skipJava        permit skipping of "at java..." lines
     * @param skipSun         permit skipping of "at sun..." lines
     */
    public static String throwableStackTrace(Throwable throwable, int skipNStackLines, boolean skipJava,
            boolean skipSun) {
        // A null throwable yields "" with no thread line, unlike a non-null one, which always gets
        // at least the thread line.
        if (throwable == null)
            return "";
        ArrayByteOutputStream abps = new ArrayByteOutputStream();
        // Java's printStackTrace writes the throwable's toString line first, then one "at ..."
        // line per frame, so line 0 is the message, not a frame.
        throwable.printStackTrace(new PrintStream(abps, true));

        // remove the first skipNStackLines lines
        ArrayString lines = new ArrayString(16);
        lines.resetMultiLine(abps.ba.toRegularString());
        lines.replaceAllChar('\u00ac', ' ');
        // The skip count is held within 0 and the line count, so a negative or oversized value
        // can't make the delete run outside the list.
        skipNStackLines = Math2.minMax(0, lines.getSize(), skipNStackLines);
        // delete's end index is inclusive here; skipping 3 deletes lines 0 through 2.
        if (skipNStackLines > 0)
            lines.delete(0, skipNStackLines - 1);

        // if wanted, remove java and sun stack lines
        // and insert "This occurred in the ... thread" line
        String hardwareNewLine = String2.newline;
        // The buffer is reused for the output; this is safe only because the text was already
        // copied into lines above.
        abps.ba.clear();
        // This is the thread building the message, which need not be the thread the throwable came
        // from.
        String threadName = Thread.currentThread().getName();
        abps.ba.print("This occurred in the " + threadName + " thread" + hardwareNewLine);
        for (int i = 0; i < lines.getSize(); i++) {
            // Frame lines start with a tab, so trimming is needed before the "at java"/"at sun"
            // prefix tests can match.
            String s = lines.get(i).trim();
            if ((skipJava && s.startsWith("at java"))
                    || (skipSun && s.startsWith("at sun")))
                continue;
            // Lines are rewrapped to a width of 70 and joined with the platform newline, whatever
            // newlines printStackTrace used.
            abps.ba.print(String2.notTooWide(s, 70) + hardwareNewLine);
        }

        return abps.ba.toRegularString();
    }

    /**
     * Return a complete stackTrace, maximum width-70 lines, "at java..." lines
     * removed.
     *
     * @param skipNStackLines  is the number of stack lines to skip (e.g., 0 = just
     *                         print the whole stack)
     * @param skipJava         permit skipping of "at java..." lines
     * @param skipSun          permit skipping of "at sun..." lines
     * @return the stack trace
     */
    public static String stackTrace(int skipNStackLines, boolean skipJava, boolean skipSun) {
        // The Throwable is created here, so its first frame is this method and its second is the
        // caller.
        return throwableStackTrace(new Throwable(), skipNStackLines, skipJava, skipSun);
    }

    /** Return a complete current stackTrace, maximum width-70 lines. */
    public static String stackTrace() {
        // With 3, the skipped lines are the "java.lang.Throwable" header, this class's
        // stackTrace(int, boolean, boolean) frame and this method's frame. The trace starts at
        // whoever called stackTrace().
        return stackTrace(3, true, true);
    }

    /**
     * This returns a message that says the value isn't between
     * min and max.
     *
     * <p>
     * A value of 2e9 is treated as 1e300.
     */
    public static String between(String errorIn, String name, double d, double min, double max) {
        String hardwareNewLine = String2.newline;
        // Only an exact 2e9 is remapped. min and max are never remapped and are shown as given.
        if (d == 2e9)
            d = 1e300;
        // Every message has the same layout: errorIn and a colon, the value line, the rule line, a
        // blank line, then the trace. Skipping 3 drops the header, stackTrace's frame and this
        // method's frame, so the trace starts at this method's caller.
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' = " + String2.genMv(d, 13, 0, "(nothing)") + "." + hardwareNewLine +
                "It must be between " + String2.gen(min, 13, 0) + " and " + String2.gen(max, 13, 0) + "." +
                hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /**
     * This returns a message that says the value is between
     * min and max.
     *
     * <p>
     * A value of 2e9 is treated as 1e300.
     */
    public static String notBetween(String errorIn, String name, double d, double min, double max) {
        String hardwareNewLine = String2.newline;
        if (d == 2e9)
            d = 1e300;
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' = " + String2.genMv(d, 13, 0, "(nothing)") + "." + hardwareNewLine +
                "It must not be between " + String2.gen(min, 13, 0) + " and " + String2.gen(max, 13, 0) + "." +
                hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /**
     * This returns a message that says the value isn't at least
     * min.
     *
     * <p>
     * A value of 2e9 is treated as 1e300.
     */
    public static String atLeast(String errorIn, String name, double d, double min) {
        String hardwareNewLine = String2.newline;
        if (d == 2e9)
            d = 1e300;
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' = " + String2.genMv(d, 13, 0, "(nothing)") + "." + hardwareNewLine +
                "It must be at least " + String2.gen(min, 13, 0) + "." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /**
     * This returns a message that says the value isn't less than
     * max.
     *
     * <p>
     * A value of 2e9 is treated as 1e300.
     */
    public static String lessThan(String errorIn, String name, double d, double max) {
        String hardwareNewLine = String2.newline;
        if (d == 2e9)
            d = 1e300;
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' = " + String2.genMv(d, 13, 0, "(nothing)") + "." + hardwareNewLine +
                "It must be less than " + String2.gen(max, 13, 0) + "." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /**
     * This returns a message that says the value isn't greater
     * than min.
     *
     * <p>
     * A value of 2e9 is treated as 1e300.
     */
    public static String greaterThan(String errorIn, String name, double d, double min) {
        String hardwareNewLine = String2.newline;
        if (d == 2e9)
            d = 1e300;
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' = " + String2.genMv(d, 13, 0, "(nothing)") + "." + hardwareNewLine +
                "It must be greater than " + String2.gen(min, 13, 0) + "." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /**
     * This returns a message that says the value is greater
     * than min.
     *
     * <p>
     * A value of 2e9 is treated as 1e300.
     */
    public static String notGreaterThan(String errorIn, String name, double d, double min) {
        String hardwareNewLine = String2.newline;
        if (d == 2e9)
            d = 1e300;
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' = " + String2.genMv(d, 13, 0, "(nothing)") + "." + hardwareNewLine +
                "It must not be greater than " + String2.gen(min, 13, 0) + "." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /** This says name must be a number. */
    public static String aNumber(String errorIn, String name) {
        String hardwareNewLine = String2.newline;
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' must be a number." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /** This says name must not be null. */
    public static String notNull(String errorIn, String name) {
        String hardwareNewLine = String2.newline;
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' must not be null." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /** This says name must not be "". */
    public static String notEmpty(String errorIn, String name) {
        String hardwareNewLine = String2.newline;
        return errorIn + ":" + hardwareNewLine +
                "'" + name + "' must not be an empty string." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /**
     * This returns a message that says the value1 isn't equal to
     * value2.
     *
     * <p>
     * A value of 2e9 is treated as 1e300.
     */
    public static String equal(String errorIn, String valueName, double value1, double value2) {
        String hardwareNewLine = String2.newline;
        // Both values are remapped here, unlike the one-value checks.
        if (value1 == 2e9)
            value1 = 1e300;
        if (value2 == 2e9)
            value2 = 1e300;
        return errorIn + ":" + hardwareNewLine +
                "'" + valueName + "' = " + String2.genMv(value1, 13, 0, "(nothing)") + "." + hardwareNewLine +
                "It must equal " + String2.genMv(value2, 13, 0, "(nothing)") + "." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /**
     * This says that "valueName" must not equal
     * otherValue.
     */
    public static String notEqual(String errorIn, String valueName, String otherValue) {
        String hardwareNewLine = String2.newline;
        // The values are strings here, so nothing is remapped or formatted as a number.
        return errorIn + ":" + hardwareNewLine +
                "'" + valueName + "' must not equal '" + otherValue + "'." + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /** This indicates that there was a thought-to-be-impossible internal error. */
    public static String internalError(String errorIn, String message) {
        String hardwareNewLine = String2.newline;
        return errorIn + ":" + hardwareNewLine +
                "Internal error: " + message + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /** This returns the message s, followed by the current stack trace. */
    public static String error(String errorIn, String s) {
        String hardwareNewLine = String2.newline;
        return errorIn + ":" + hardwareNewLine +
                s + hardwareNewLine +
                hardwareNewLine +
                stackTrace(3, true, true);
    }

    /**
     * This returns a message starting with errorIn and the message,
     * followed by the stack trace of the throwable.
     * For an OutOfMemoryError, an out-of-memory note is added.
     *
     * @param errorIn describes what method the message is in
     * @param message the error message, e.g., "Error:"
     */
    public static String throwableWithMessage(String errorIn, String message, Throwable throwable) {
        String hardwareNewLine = String2.newline;
        // For an out-of-memory error, a fixed translated note and a blank line go between the
        // message and the trace.
        if (throwable instanceof OutOfMemoryError)
            return errorIn + ":" + hardwareNewLine +
                    message + hardwareNewLine +
                    Translate.OutOfMemory + hardwareNewLine +
                    hardwareNewLine +
                    throwableStackTrace(throwable, 0, true, true);
        // No blank line is added on this path, so any gap before the trace comes from message
        // itself.
        return errorIn + ":" + hardwareNewLine +
                message + hardwareNewLine +
                throwableStackTrace(throwable, 0, true, true);
    }

    /**
     * This returns a message starting with errorIn and "Error:",
     * followed by the stack trace of the throwable.
     *
     * @param errorIn describes what method the message is in
     * @return the error message
     */
    public static String throwable(String errorIn, Throwable throwable) {
        // The trailing newline in the message makes the blank line before the trace.
        return throwableWithMessage(errorIn,
                "Error:" + String2.newline,
                throwable);
    }

}
