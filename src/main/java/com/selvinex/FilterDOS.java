package com.selvinex;

import java.io.File;
import java.io.FilenameFilter;

/**
 * FilterDOS implements FilenameFilter (a java.io interface). 
 * FilterDOS is used to allow only certain MS-DOS style files 
 * to appear in a java.awt.FileDialog's list of files. 
 *
 * <p>For the file name to be accepted, it must match preDot (before the '.'),
 * and postDot (after the '.'). 
 * postDot and preDot can contain the usual * and ? wildcards (the '?' matches any one char).
 * * matches the rest of the string.
 * letters are case insensitive.
 *
 */
public class FilterDOS implements FilenameFilter {
    private String preDot, postDot;
    private int    preDotLength, postDotLength;
    private boolean allFiles;
    private boolean directoriesToo;
    private boolean fast;

    /**
     * This is a common directoryCheck routine used by accept() when the file is 
     * rejected.
     * accept must return false if any name other than a directory would be accepted.
     * This tries to speed things up!
     */
    private boolean directoryCheck(File dir, String name) {
        return fast? false : 
            directoriesToo && (new File(dir, name)).isDirectory();
    }

    /**
     * This returns true if fileName is a match for the pattern (and if it is
     * a directory and directoriesToo is true).
     *
     * @param dir
     * @param name the fileName for a file in the <I>current directory</I>
     */
    public boolean accept(File dir, String name) {
        if (allFiles && (fast || directoriesToo)) 
            return true;
        String name1, name2;
        int po = name.indexOf('.');
        if (po >= 0) { 
            name1 = String2.copy(name, 0, po).toUpperCase();
            name2 = String2.copy(name, po + 1, name.length()).toUpperCase();
        } else {
            name1 = name.toUpperCase();
            name2 = "";
        }

        //check name1 and name2
        for (int i = 0; i < preDotLength; i++) {
            char tChar = preDot.charAt(i);
            char nChar = String2.charAt(name1, i);
            if (tChar == '*') 
                break;
            if (tChar == '?') {
                if (nChar == '\u0000')
                    return directoryCheck(dir, name);
            } else {
                if (tChar != nChar)
                    return directoryCheck(dir, name);
            }
            //if last characters and not at end of name1 then reject
            if ((i == preDotLength - 1) && (preDotLength != name1.length())) 
                return directoryCheck(dir, name);
        }

        for (int i = 0; i < postDotLength; i++) {
            char tChar = postDot.charAt(i);
            char nChar = String2.charAt(name2, i);
            if (tChar == '*') 
                break;
            if (tChar == '?') {
                if (nChar == '\u0000')
                    return directoryCheck(dir, name);
            } else {
                if (tChar != nChar)
                    return directoryCheck(dir, name);
            }
            //if last characters and not at end of name2 then reject
            if ((i == postDotLength - 1) && (postDotLength != name2.length())) 
                return directoryCheck(dir, name);
        }
        if (!fast && !directoriesToo && (new File(dir, name)).isDirectory())
            return false;
        return true;  //it passed all the tests
    }

    /**
     * The constructor.
     *
     * @param s String containing the search string file mask (e.g., "*.dat").
     *   A mask like "*sometext*" or "*sometext" isn't allowed.
     * @param directoriesToo if true, directories are accepted (the mask is ignored for directory names)
     * @param fast if true, nothing is done to ensure that the name is a file name and not a directory name
     */
    public FilterDOS(String s, boolean directoriesToo, boolean fast) {
        s = s.trim().toUpperCase();
        int i = s.indexOf('.');
        if (i >= 0) {
            postDot = String2.copy(s, i + 1, s.length());
            preDot  = String2.copy(s, 0, i);
        } else {
            postDot = "";
            preDot  = s;
        }
        postDotLength = postDot.length();
        preDotLength  = preDot.length();
        allFiles = (s.equals("*.*") || s.equals("*") || s.length() == 0);
        this.directoriesToo = directoriesToo;
        this.fast = fast;
    }
}
