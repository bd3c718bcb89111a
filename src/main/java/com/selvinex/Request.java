package com.selvinex;

public class Request {

/** 
 * This pauses the program and displays the msg.
 * The message shouldn't have a newline character at the end.
 *
 * @return 1 if user hits Esc, else 0
 */
public static int pressAnyKey(String msg) {

    //flush the input to remove what user hit before
    try {System.in.skip(System.in.available());
    } catch (Throwable t) {Log.println(MustBe.throwable("Request.pressAnyKey", t));}

    //pause and wait
    System.err.print(msg + "Press Enter ->");
    // The prompt goes to stderr and is flushed so it shows before the blocking read.
    System.err.flush();
    int ch = 0;
    try {
        // Only the first character read is checked, so Esc must be the first key typed before
        // Enter.
        if (System.in.read() == '\033') //27
            ch = '\033';
    } catch (Throwable t) { Log.println(MustBe.throwable("Request.pressAnyKey", t)); }
    return ch == '\033'? 1 : 0;
}

/** 
 * This prompts (with msg) for a String and returns it.
 * Input is terminated by '\n' (or the end of the input); '\r' characters are dropped.
 *
 * @return the string
 */
public static String stringValue(String msg) {

    StringBuffer value = new StringBuffer();
    int ch;

    //prompt
    System.err.print(msg);
    System.err.flush();

    //get the value
    char CR = '\r';
    char LF = '\n';
    try {
        // Reading stops at LF or end of input; CR is dropped so CRLF input gives the same result
        // as LF.
        while ((ch = System.in.read()) != -1 && ch != LF) {
            if (ch != CR)
                value.append((char)ch);
        }
    } catch (Throwable t) {Log.println(MustBe.throwable("Request.stringValue", t));}

    //return it
    return value.toString();
}

    
/** 
 * This prompts for an int and returns it.
 *
 * @param prompt
 * @return the value parsed by String2.toInt
 */
public static int intValue(String prompt) {return String2.toInt(stringValue(prompt));}

/** 
 * This prompts for a double and returns it.
 *
 * @param prompt
 * @return the value parsed by String2.toDouble
 */
public static double doubleValue(String prompt) {return String2.toDouble(stringValue(prompt));}


/** 
 * This displays a potentially long string one screenful at a time.
 * The user is prompted to hit Enter after each screen full.
 *
 * @param s the message
 */
public static void more(String s) {

    int start = 0, end = 0;
    // Pages split on '\n', or on '\r' when the text has no '\n' at all.
    int newline = s.indexOf('\n') >= 0? '\n' : '\r'; //'\n' if present, else '\r'
    while (true) {
        start = end;
        //go to end of last line of the part
        for (int line = 1; line <= 24 - 1; line++) {
            // Each pass moves past the previous newline and finds the next one, so a page holds 23
            // lines; running out of text clamps end to the length.
            end++;
            if (end < 0 || end >= s.length())   
                end = s.length();
            else end = s.indexOf(newline, end);
            if (end < 0 || end > s.length()) end = s.length();
        }
        // end+1 includes the newline that ends the page; substring is expected to clamp this at
        // the end of the text.
        pressAnyKey(String2.substring(s, start, end + 1));
        if (end >= s.length()) break;
    }

}

}
