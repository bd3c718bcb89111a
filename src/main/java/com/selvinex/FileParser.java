package com.selvinex;

/** FileParser parses statements of the form command(param, ...); from a FileInput. */
public class FileParser {

/**   
 * The 'command' is the name found before each "(" (including the "(").
 **/
public ArrayChar command = new ArrayChar(64);

/**   
 * The 'params' are the comma-separated expressions found between parenthesis.
 **/
public ArrayString params = new ArrayString(16);

/** The number of commands found. */
public int commandCount = 0;

/** Set by each method. */
public String error = "";

/** If 'debug' is set to true, this turns on the debugging messages 
     ("parser command=" and "parse param=") to standard error.  
     Default is false. */
public boolean debug = false;

/** The parser's input file. */
private FileInput file;

/** The currently/most recently read parameter. */
private ArrayChar cParam = new ArrayChar(1024); 

/** While parsing quoted strings, this is the quote character. */
private char quote;

/** While parsing, if true, allow pascal {...} comments. */
private boolean allowPascalComments;

/** While parsing quoted strings: if true, a backslash escapes the next character
 * (\r and \n become carriage return and newline). */
private boolean allowBackslash;

/** While parsing quoted strings: if true, replace a doubled quote with one quote. */
private boolean allowDoubleQuote;

private String newline = String2.newline;

/** the prefix for error messages from next() */
private String nextName = "FileParser.next:" + newline;

private int notRecognizedCount = 0;

/** This prepares the FileParser for parsing Java code, including:
 * <br>- The quote character is the standard double quote character (").
 * <br>- The newline character may not be embedded within a quoted parameter.
 * <br>- allow escaped characters (e.g., \r \n \")
 * <br>- Pascal comments {} are not allowed.
 * <br>- "" does not become an escaped "
 * 
 * @param openedFile is the already open file.
 * @return a non-empty error message if trouble.
 */
public String openJavaStyle(FileInput openedFile) {
    return open(openedFile, '\"', false, true, false);
}

/** This prepares the FileParser for parsing Pascal code, including:
 * <br>- The quote character is the apostrophe (').
 * <br>- The newline character isn't embedded within a quoted parameter.
 * <br>- '' within a quoted parameter becomes an escaped '.
 * <br>- Backslash escapes are not allowed.
 * <br>- Pascal comments {} are allowed.
 * 
 * @param openedFile is the already open file.
 * @return a non-empty error message if trouble.
 */
public String openPascalStyle(FileInput openedFile) {
    return open(openedFile, '\'', true, false, true);
}

/** This prepares the FileParser for parsing some code or data.
 * 
 * @param openedFile is the already open file.
 * @param oQuote is the quote character (" or ')
 * @param oAllowPascalComments if true, Pascal {} comments are allowed.
 * @param oAllowBackslash  allow escaped characters (e.g., \r \n \")
 * @param oAllowDoubleQuote "" becomes an escaped "
 * @return a non-empty error message if trouble.
 */
public String open(FileInput openedFile, char oQuote, boolean oAllowPascalComments, 
        boolean oAllowBackslash, boolean oAllowDoubleQuote) {

    file = openedFile;
    quote = oQuote;
    allowPascalComments = oAllowPascalComments;
    allowBackslash = oAllowBackslash;
    allowDoubleQuote = oAllowDoubleQuote;
    command.clear();
    params.clear();
    commandCount = 0;
    notRecognizedCount = 0;
    error = "";
    return error;
}

/** This skips over white space (and pascal comments, if allowed).
 */
private char skipWhiteSpace(char c) {
    return allowPascalComments? file.skipWhiteSpaceAndPascalComments(c) :
                                file.skipWhiteSpace(c);
}

   
/**
 *  Find another command or find the end of file. 
 *
 * @return true to indicate a command was found, false if the end of file was reached.
 */
public boolean next() {
    char ch, ch2;
    while (true) {
        command.clear();
        params.clear();
        // A 0 char marks end of file here, so a 0 byte in the input also stops parsing.
        ch = skipWhiteSpace((char)file.readUnsignedByte());
        if (ch == 0)
            return false;  //no command
        // The command name stops at '(' or white space. The '(' is kept in command, as in "draw(".
        while (ch != '(' && !String2.isWhite(ch) && ch != 0) {
            command.add(ch);
            ch = (char)file.readUnsignedByte();
        }
        ch2 = skipWhiteSpace(ch); 
        if (ch2 != '(') {
            if (command.getSize() > 0) {
                if (error.length() == 0)
                    error = nextName + "'(' expected after '" + command.toString() + '\'' + newline +
                        "on line " + file.currentLine() + ".";
                // On a syntax error only the first message is kept, and parsing restarts at the
                // next character.
                continue;
            } else return false; //no command;
        }
        break;
    }
    command.add(ch2);
    if (debug) System.err.println("parser command=" + command);
   
    //read until end of file or ')'
    ch = skipWhiteSpace((char)file.readUnsignedByte());
    while (ch != ')') {
        cParam.clear();
        if (ch == quote) {
            //read until closing character or error
            while (ch == quote) { 

                //read until quote or error
                ch = (char)file.readUnsignedByte();
                // A quoted parameter may not cross a line unless the line break is escaped, and an
                // escaped line break is also rejected.
                while (ch != quote && ch != 0) {  //not end of file?
                    if (allowBackslash && ch == '\\') {
                        ch = (char)file.readUnsignedByte();
                        // Only \r and \n are translated. Any other escaped character, including
                        // the quote, is kept as itself.
                        if (ch == 'r') 
                            ch = '\r';
                        else if (ch == 'n')
                            ch = '\n';
                        else if (ch == '\r' || ch == '\n') {
                            if (error.length() == 0)
                                error = nextName + "Unexpected end-of-line after '" + command.toString() + '\'' + newline +
                                    "on line " + file.currentLine() + ".";
                            return next(); //the parse error
                        }
                    } else if (ch == '\r' || ch == '\n') {
                        if (error.length() == 0)
                            error = nextName + "Unexpected end-of-line after '" + command.toString() + '\'' + newline +
                                "on line " + file.currentLine() + ".";
                        return next(); //the parse error
                    }
                    cParam.add(ch);
                    ch = (char)file.readUnsignedByte();
                } 
                
                //check ch
                if (ch != quote) {  //end of file
                    if (error.length() == 0)
                        error = nextName + "Closing quote expected after '" + command.toString() + '\'' + newline +
                            "on line " + file.currentLine() + ".";
                    return next();
                }
                ch = (char)file.readUnsignedByte();
                boolean doubleQuotedQuote = false;
                // With doubled quotes allowed, a quote right after the closing quote is taken as a
                // literal quote inside the string. The outer loop then keeps reading the same
                // parameter.
                if (ch == quote && allowDoubleQuote)
                    doubleQuotedQuote = true;
                else ch = skipWhiteSpace(ch);

                if (ch == ',' || ch == ')') { //test close quote
                    ;
                } else if (doubleQuotedQuote) {
                    cParam.add(quote);
                } else if (ch == '+') {
                    ch = skipWhiteSpace((char)file.readUnsignedByte());
                    if (ch != quote) {
                        if (error.length() == 0)
                            error = nextName + "Quote not continued after '" + command.toString() + '\'' + newline +
                                "on line " + file.currentLine() + ".";
                        return next(); //the parse error
                    }
                } else {
                    if (error.length() == 0)
                        error = nextName + "Closing ')' expected after '" + command.toString() + '\'' + newline +
                            "on line " + file.currentLine() + ".";
                    return next();
                }
            }

        } else { //not quote
            // An unquoted parameter ends at a comma, ')', white space, a '{' when Pascal comments
            // are on, or end of file. Characters that are not printable are dropped.
            while (ch != ',' && ch != ')' && (ch != '{' || !allowPascalComments) && 
                   !String2.isWhite(ch) && ch != 0) {
                if (Swing2.isPrintable(ch))
                    cParam.add(ch);
                ch = (char)file.readUnsignedByte();
            }
            ch = skipWhiteSpace(ch);
        }

        //ch should now be , or )
        if (ch == ')') {
            ;
        } else if (ch == ',') {
            // After a comma the next parameter is parsed. A trailing comma before ')' therefore
            // adds one empty parameter.
            ch = skipWhiteSpace((char)file.readUnsignedByte());
        } else { 
            if (error.length() == 0)
                error = nextName + "Closing ')' expected after '" + command.toString() + '\'' + newline +
                    "on line " + file.currentLine() + ".";
            return next();
        }

        //add the param
        params.addArrayChar(cParam);
        if (debug) System.err.println("parse param=" + cParam);

    }

    //validate that ';' follows
    char ch3 = skipWhiteSpace((char)file.readUnsignedByte());
    // Only a statement ending in ';' is counted in commandCount.
    if (ch3 == ';') {
        commandCount++;     
        return true;
    } else {
        if (error.length() == 0)
            error = nextName + "';' expected after '" + command.toString() + '\'' + newline +
                "on line " + file.currentLine() + ".";
        return next();
    }        

}


/**
 * Call this when the current command isn't recognized.
 * This logs a message (for at most the first 10 calls) and returns
 * fallbackMessage if it isn't empty, else the message.
 */
public String notRecognized(String fallbackMessage, String notRecognizedPrefix) {
    String msg = notRecognizedPrefix + newline +
        "Command '" + command.toString() +
        params.getSize() + " parameter(s))'" + newline +
        "(on line " + file.currentLine() + ")" + newline +        
        "not recognized.";
    // Only the first 10 unrecognized commands are logged, so a bad file does not flood the log.
    // The count resets on open().
    if (notRecognizedCount < 10) {
        Log.println(msg);
        notRecognizedCount++;
    }
    if (fallbackMessage.length() > 0)
         return fallbackMessage;
    return msg;
}


}
