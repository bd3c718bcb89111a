/*
 * Maps small integer file-type codes to a display name, a file-selection mask and a default
 * extension, held in three parallel arrays indexed by the code. The getters bounds-check the code
 * and return a fallback when it is out of range, so callers may pass any int. The constants and
 * all three arrays must stay in the same order, so adding a type means appending an entry at the
 * matching index in each array.
 */
package com.selvinex;

/**
 * This class holds integers and Strings with information about the types of files.
 *
 */
public class FileType {

    /**
     * Each code from 0 to 17 is also the index of that type's entry in type, mask and ext.
     */
    public static int columnar = 0;
    public static int comma = 1;
    public static int space = 2;
    public static int tab = 3;
    public static int binary = 4;
    public static int dt = 5;
    public static int dbase = 6;
    public static int excel = 7;
    public static int lotus1 = 8;
    public static int lotus3 = 9;
    public static int microstat = 10;
    public static int mstat = 11;
    public static int quattro = 12;
    public static int odbc = 13;
    public static int msWindows = 14;
    public static int clipboardFormatted = 15;
    public static int clipboardRaw = 16;
    public static int html = 17;

    /** dtVersion is dt version number (hardcoded). */
    public static int dtVersion = 5900;

    /**
     * Display names in code order; public, so callers can also index it directly, without
     * getType's range check.
     */
    public static String type[] = {
        "ASCII - Columnar",
        "ASCII - Comma Separated",
        "ASCII - Space Separated",
        "ASCII - Tab Separated",
        "Binary",
        "CoStat (*.dt)",
        "dBASE (*.dbf)",
        "Excel (*.xls)",
        "Lotus 123 Ver. 1, 2 (*.w*)",
        "Lotus 123 Ver. 3, 4 (*.wk3)",
        "Microstat II (*.mii)",
        "MSTAT (*.dat)",
        "Quattro (*.wq*)",
        "ODBC (dataSourceName.tableName)",
        "MS Windows (many types)",
        "Clipboard (formatted data)",
        "Clipboard (raw data)",
        "HTML (*.html)"
    }; 

    /**
     * Wildcard patterns for picking files; the msWindows and both clipboard entries are empty.
     */
    private static String mask[] = {
        "*.*",        //columnar
        "*.*",        //comma
        "*.*",        //space
        "*.*",        //tab
        "*.*",        //binary
        "*.dt",       //dt
        "*.dbf",      //dbase
        "*.xls",      //excel
        "*.w*",       //lotus1
        "*.wk3",      //lotus3, 4
        "*.mii",      //microstat
        "*.dat",      //mstat
        "*.wq*",      //quattro
        "*.*",        //odbc
        "",           //msWindows
        "",           //clipboardFormatted
        "",           //clipboardRaw
        "*.htm*",     //html
    }; 

    /**
     * Extensions include their leading dot; an entry is empty where no single extension is listed,
     * such as lotus and quattro, whose masks are wildcards.
     */
    private static String ext[] = {
        ".col",       //columnar
        ".csv",       //comma
        ".ssv",       //space
        ".tsv",       //tab
        "",           //binary
        ".dt",        //dt
        ".dbf",       //dbase
        ".xls",       //excel
        "",           //lotus 1, 2
        "",           //lotus 3, 4
        ".mii",       //microstat
        ".dat",       //mstat
        "",           //quattro
        "",           //odbc
        "",           //msWindows
        "",           //clipboardFormatted
        "",           //clipboardRaw
        ".html",      //html
    }; 

    public static String getMask(int fileType) {
        // An out-of-range code such as -1 or 18 yields *.*, so an unknown type still matches every
        // file.
        return fileType >= 0 && fileType < mask.length? mask[fileType] : "*.*";
    }

    public static String getExtension(int fileType) {
        // Out-of-range codes give an empty string, the same as a type with no extension, so a
        // caller cannot tell the two apart from the result.
        return fileType >= 0 && fileType < ext.length? ext[fileType] : "";
    }

    public static String getType(int fileType) {
        // For example getType(7) returns the Excel name, while getType(18) returns an empty string
        // because type holds 18 entries, indexes 0 to 17.
        return fileType >= 0 && fileType < type.length? type[fileType] : "";
    }

}
