package com.selvinex;

import java.io.FileOutputStream;

/** This manages putting errors in a log file. It is a class, not an object
    of the class, that is used.
 */
public class Log {

    /** The log file */
    private static FileOutputStream file;
    /**
     * Characters written to the current file since it was opened; reset to 0 when the file is
     * restarted or closed, and checked by close() to decide whether to log "No errors.".
     */
    private static int count = 0;

    /** This prints the time and the message to System.err and appends them
     *  to the file.
     *  If the number of characters written exceeds 100000, the log file
     *  is restarted.
     *  The file is "error.log" in the directory given by the "cohort"
     *  system property; if that isn't set, nothing is written to the file.
     *  If writing fails, this print fails silently.
     */
    public synchronized static void println(String s) {
        try {
            s = String2.newline + Format.standardCurrentDateTime() + 
                String2.newline + s + String2.newline;
            System.err.print(s);

            //don't let file get too big
            if (count > 100000) {
                // The restart notice is prepended so it lands at the top of the new file.
                s = "error.log count was >100000." + String2.newline + s;
                if (file != null)
                    file.close();
                file = null;
                count = 0;
            }
            if (file == null) {
                String dir = System.getProperty("cohort");
                if (dir == null || dir.length() == 0) 
                    return;
                // The directory property is concatenated directly, so it must end with a
                // separator; opening without append truncates any existing error.log.
                file = new FileOutputStream(dir + "error.log");
            }
            // This counts chars, not bytes.
            count += s.length();
            file.write(String2.getBytes(s));
            file.flush(); //easier to read the results in a timely manner
        } catch (Throwable t) {
        }
    }


    /** Call this when the program is finished. It closes the log file. */
    public synchronized static void close() {
        // A run that never logged still leaves "No errors." in the file.
        if (count == 0)
            println("No errors.");
        if (file != null) {
            try {file.close();} catch (Throwable tPossible) {}
            file = null;
        }
        count = 0;
    }

  
}
