package com.selvinex;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Calendar;
import java.util.Date;

/**
 * This class filters file names with a mask (e.g., *.java) and can
 * tell directories apart from files, so directories can be listed
 * separately or marked with a File.separator at the end of their names.
 */
public class FilenameFilter2 implements FilenameFilter {

    /**
     * These provide the return codes for the lowLevel FilenameFilter
     */
    static final int IsntOkay = 0;
    static final int IsOkayDir = 1;
    static final int IsOkayFile = 2;

    /**
     * The name shown for the root directory.
     */
    public static final String RootName = "[root]";

    private String preDot, postDot;
    private int preDotLength, postDotLength;
    private boolean allFiles, showDirectories, alwaysTestIfDirectory, fast;
    private boolean preDotIsStar, postDotIsStar, preDotIsAllChars, postDotIsAllChars;
    private int gcCount, dirCheckCount;

    /** 
     * fastNCheck is the max number of items for which the directoryCheck may be done with the File constructor
     * when fast=true.
     */
    public static final int fastNCheck = 1000;

    /**
     * This checks if file is a directory.
     * When fast, only names without a '.' are checked with the file system
     * (at most fastNCheck of them); see fastNCheck.
     * 
     * @param dir the directory
     * @param fileName the file name
     * @param hasDot true if fileName contains a '.'
     * @return false if it isn't a directory or if not showDirectories
     */
    private boolean directoryCheck(File dir, String fileName, boolean hasDot) {
        if (!showDirectories) {
            return false;
        }

        //allow all directoryChecks?
        if (fast) {
            //if fileName has a '.', it is certainly a file
            boolean mayBeDir = !hasDot;

            // dirCheckCount is never reset, so the fastNCheck limit covers the whole life of this
            // filter and not each directory separately.
            if (mayBeDir && dirCheckCount < fastNCheck) {
                dirCheckCount++;
                return (new File(dir, fileName)).isDirectory();
            }
            //past the limit, a name without a '.' is assumed to be a directory
            return mayBeDir;
        }
        return (new File(dir, fileName)).isDirectory();
    }

    /**
     * This checks if fileName passes the filter.
     * See fastNCheck.
     * 
     * @param dir the directory
     * @param fileName the file name
     * @return true if fileName passes the filter
     */
    public boolean accept(File dir, String fileName) {
        return lowAccept(dir, fileName) > IsntOkay;
    }

    /**
     * This checks if file is a directory or a file.
     * See fastNCheck.
     * 
     * @param dir the directory
     * @param fileName the file name
     * @return 0 if it isn't okay,
     *   1 if isDir and okay, 2 if isFile and okay.
     */
    public int lowAccept(File dir, String fileName) {
        try {
            //run the gc occasionally so memoryString() will report accurately
            //and heap won't get too close to maximum
            gcCount++;
            // Every 2000 calls the counter wraps back to 0, so Math2.incgc runs once per 2000
            // names checked, no matter how many filters are active.
            if (gcCount > 2000) {
                Math2.incgc(0);
                gcCount = 0;
            }
            //if show all files
            if (allFiles) {
                //are directories being requested?
                if (showDirectories) {
                    // With alwaysTestIfDirectory off, every name is returned as IsOkayFile without
                    // touching the file system, so directories are reported as files.
                    if (alwaysTestIfDirectory)
                        return directoryCheck(dir, fileName, fileName.indexOf('.') >= 0)? 
                            IsOkayDir : IsOkayFile;
                    return IsOkayFile; //assume it is a file
                }
                //not showDirectories, so directories are rejected
                showDirectories = true;
                boolean isDir = directoryCheck(dir, fileName, fileName.indexOf('.') >= 0);
                showDirectories = false;
                return isDir? IsntOkay : IsOkayFile;
            }


            //using posDot complicates the code due to ff possibilities:
            //  1. preDot or postDot is *    matches all file names
            //      so that part is skipped
            //  2. all chars,  e.g., aBc   in the first chars
            //       must match exactly (case insensitive)
            //  3. contains *   wildcard until '.' or end of file name
            //        e.g., a*b* matches aBOYb
            //  4. contains ?  single character wildcard
            //        e.g., ????.* matches abcd.x and abcde.x but not abc.x
            //In this context,
            //  the file extension is anything from the last '.' (if present)
            //      through the end of the file name.
            //  Thus the filename may or may not contain a '.'.



            int dotPo = fileName.lastIndexOf('.'); //no dot will be -1
            boolean hasDot = dotPo >= 0;

            int i, ch;
            if (!preDotIsStar) { //short circuiting like this saves time
                //handle preDot using block
                if (preDotIsAllChars) {
                    //all chars must match
                    //preDot must have the same chars and be same length
                    //and the check can be much faster
                    if ((hasDot? dotPo : fileName.length()) != preDotLength)
                        return directoryCheck(dir, fileName, hasDot)? IsOkayDir : IsntOkay;
                    for (i = 0; i < preDotLength; i++) {
                        // preDot was upper-cased in the constructor, so upper-casing the name
                        // character makes the comparison case insensitive.
                        if (Character.toUpperCase(fileName.charAt(i)) != preDot.charAt(i))
                            return directoryCheck(dir, fileName, hasDot)? IsOkayDir : IsntOkay;
                    }
                } else {
                    //look for * and ?
                    int upPo = hasDot? dotPo : fileName.length(); //length of the part before the dot
                    for (i = 0; i < preDotLength; i++) {
                        ch = preDot.charAt(i);
                        // A '*' ends the preDot comparison, so nothing after it is checked. "A*B"
                        // therefore matches any name whose base starts with A.
                        if (ch == '*') //star is last match possibility
                            break; 
                        if (ch == '?') {
                            // A '?' needs a character at this position. If the mask is longer than
                            // the name's base, the name fails.
                            if (i >= upPo) //? follows last preDot char
                                return directoryCheck(dir, fileName, hasDot)? IsOkayDir : IsntOkay;
                        } else { 
                            //must match char
                            if (i >= upPo || ch != Character.toUpperCase(fileName.charAt(i))) 
                                return directoryCheck(dir, fileName, hasDot)? IsOkayDir : IsntOkay;
                        }
                    }
                }
            }

            if (!postDotIsStar) { 
                //short circuiting like this saves time
                //handle postDot using block
                if (postDotIsAllChars) {
                    //all chars must match an equal length postDot
                    //and the check can be much faster
                    if ((hasDot? fileName.length() - (dotPo + 1) : 0) != postDotLength) 
                        return directoryCheck(dir, fileName, hasDot)? IsOkayDir : IsntOkay;
                    for (i = 0; i < postDotLength; i++) {
                        int po = dotPo + 1 + i;
                        if (Character.toUpperCase(fileName.charAt(po)) != postDot.charAt(i)) 
                            return directoryCheck(dir, fileName, hasDot)? IsOkayDir : IsntOkay;
                    }
                } else {
                    //look for * and ?
                    int lowPo = hasDot? fileName.length() - (dotPo + 1) : 0; //extLength
                    for (i = 0; i < postDotLength; i++) {
                        ch = postDot.charAt(i);
                        if (ch == '*') 
                            break; 
                        if (ch == '?') {
                            if (i >= lowPo) //extLength
                                return directoryCheck(dir, fileName, hasDot)? IsOkayDir : IsntOkay;
                        } else {
                            //must match char
                            int po = dotPo + 1 + i;
                            // The i >= lowPo test is checked first, so that charAt never reads
                            // past the end of the name.
                            if (i >= lowPo || ch != Character.toUpperCase(fileName.charAt(po))) 
                                return directoryCheck(dir, fileName, hasDot)? IsOkayDir : IsntOkay;
                        }
                    }
                }
            }

            //if here, this is okay file 
            //   (or okay if it is directory and showing directories)
            if (!showDirectories) {

                //a check case
                if (fast) {
                    //if it has a '.', certainly a file
                    boolean certainlyFile = hasDot;
                    if (certainlyFile)
                        return IsOkayFile;
                    //past the limit, a name without a '.' is assumed to be a directory
                    if (dirCheckCount >= fastNCheck)
                        return IsntOkay;
                    //if here, a directory is possible (but unlikely)
                    dirCheckCount++;
                    return (new File(dir, fileName)).isDirectory()? IsntOkay : IsOkayFile;

                } else return (new File(dir, fileName)).isDirectory()? IsntOkay : IsOkayFile;
            }
        } catch (Throwable t) {
            // If anything fails, the name is logged and then accepted as a file rather than being
            // dropped.
            Log.println(MustBe.throwable("FilenameFilter2.accept", t));
            //accept it, since I don't understand its format
        }

        return IsOkayFile;
    }

    /**
     * Indicates if this mask represents all files and directories
     */
    public static boolean maskIsAllFiles(String tMask) {
        // Null, "", "*" and "*.*" all count as matching every name.
        return tMask == null || 
            tMask.equals("*.*") || tMask.equals("*") ||
            tMask.length() == 0; 
    }



    /**
     * This returns a sorted list of the names in dir that pass the filter.
     * See fastNCheck.
     *
     * @param dir  (use "" or null for the root directories)
     * @param tMask The filter which matches Java-style wildcards
     *    (e.g., *.*, gj*.java*, gj?0.*, test.*) for file names.
     *    If tMask is not *.*, it won't match directory names.
     * @param showDirectories   If true, directories are included.
     * @param fast use this when there may be lots of files
     * @param addSeparator If true, each directory name has a 
     *   File.separator at the end (e.g., / or \).
     * @return directory contents
     */
    public static String[] list(String dir, String tMask, 
            boolean showDirectories, boolean fast, boolean addSeparator) {

        try {
            if (dir == null || dir.trim().length() == 0) {
                //return the root directories
                File tFile[] = File.listRoots();
                if (tFile == null) return new String[0];
                String tList[] = new String[tFile.length];
                for (int i = 0; i < tFile.length; i++) {
                    tList[i] = tFile[i].getPath();
                    // Roots are normalized so that they either all end with File.separator or none
                    // do, matching addSeparator.
                    if (addSeparator && !tList[i].endsWith(File.separator))
                        tList[i] += File.separator;
                    if (!addSeparator && tList[i].endsWith(File.separator))
                        tList[i] = tList[i].substring(0, tList[i].length() - 1);
                }
                return tList;
            }

            //dir != ""
            File tFile = new File(dir);
            if (!tFile.isDirectory()) return new String[0];
            String s[] = tFile.list();
            if (s == null) return new String[0];

            //get the files
            ArrayString dirArray = new ArrayString();
            // In this case no filtering or separator is needed, so the raw listing is used and no
            // per-name checks are made.
            if (maskIsAllFiles(tMask) && showDirectories && !addSeparator) 
                dirArray.resetWithStringArray(s);
            else {
                FilenameFilter2 filter = new FilenameFilter2(tMask, 
                    showDirectories, fast && s.length > fastNCheck, true);
                String separator = addSeparator? File.separator : "";
                for (int i = 0; i < s.length; i++) {
                    int ok = filter.lowAccept(tFile, s[i]); 
                    if (ok == IsOkayDir) 
                        dirArray.add(s[i] + separator);
                    else if (ok == IsOkayFile) {
                        dirArray.add(s[i]);
                    }
                }
            }

            dirArray.sort(true);
            return dirArray.toArray();
        } catch (Throwable t) {
            Log.println(MustBe.throwable("FilenameFilter2.list", t));
            return new String[0];
        }
    }

    /**
     * This converts special directory names (e.g., a leading "Desktop/",
     * "[root]", or, on Windows, "Desktop Files" and "My Documents") 
     * to real directory names.
     * If tDir is null, this returns a zero-length string.
     *
     * @param tDir  (use "" or null for the root directories)
     * @return the converted directory name
     */
    public static String convertSpecialDirectories(String tDir) {
        if (tDir == null) tDir = "";
        tDir = tDir.trim();
        if (tDir.length() == 0) 
            return tDir;
        // A trailing separator is added first so that the "DESKTOP" + separator prefix test also
        // matches a bare "Desktop".
        if (!tDir.endsWith(File.separator))
            tDir += File.separator;

        //remove "Desktop/" from beginning of dir
        if (tDir.toUpperCase().startsWith("DESKTOP" + File.separator)) 
            tDir = String2.delete(tDir, 0, "DESKTOP".length() + 1);

        //remove "[root]" from beginning of dir
        if (tDir.toUpperCase().startsWith(RootName.toUpperCase())) 
            tDir = String2.delete(tDir, 0, RootName.length());

        if (Swing2.OSIsWindows) {
            String tDirU = tDir.toUpperCase();
            String dName = "Desktop Files";
            // tDirU was computed before the Desktop Files replacement. The My Documents test below
            // therefore still sees the text as it was before that replacement.
            if (tDirU.startsWith(dName.toUpperCase()))
                tDir = String2.ucStartsWithReplace(tDir, dName, File2.whereIsWindowsDirectory("Desktop"));
            dName = "My Documents";
            if (tDirU.startsWith(dName.toUpperCase()))
                tDir = String2.ucStartsWithReplace(tDir, dName, File2.whereIsWindowsDirectory(dName));
        }
        return tDir;
    }



    /** 
     * This returns the character position in the detailed file names
     * (date/time, size, name) at which sorting starts for sortChoice.
     */
    public static int getSortStartAt(int sortChoice) {
        // These offsets must match the layout built in getDetailedFileList. A date/time field of
        // 19 characters plus a size field of 15 characters and two spaces puts the size at 19 and
        // the name at 36.
        return sortChoice <= 1? 0 : 
               sortChoice <= 3? 19 : 
                 36;
    }

    
    /**
     * This returns a sorted list of files and directories in dir which pass the filter.
     * The returned lists (dirs and names) are suitable to display to the user. 
     * The dirArray has the user's path to dir plus the directory names. 
     * The fileNamesArray has the names of the files in dir's directory.
     * See fastNCheck.
     *
     * @param dir  (use "" or "\" for the root directories)
     * @param fileMask The filter which matches Java-style wildcards
     *    (e.g., *.*, gj*.java*, gj?0.*, test.*) for file names.
     *    If fileMask is not *.*, it won't match directory names.
     * @param sortChoice An integer from 0.. 5, indicating the sort
     *    choice: 0: sort by date; 1: sort in reverse order by date; 
     *    2: sort by size; 3: sort in reverse order by size; 
     *    4: sort by name; 5: sort in reverse order by name
     *    (if there are <=1000 files; otherwise the names are just sorted).
     * @param fast use this when there may be lots of files
     * @param dirArray A stringArray to receive the directory name (without
     *    File.separators at the end) and parent directories to it.
     * @param fileNamesArray A stringArray to receive the appropriately sorted 
     *    names &/or extra info (date/size) (if <=1000) of the files in dir.
     * @return the number of parts of dir at the start of dirArray
     */
    public static int getDetailedFileList(
            String dir, String fileMask, int sortChoice, boolean fast,
            ArrayString dirArray, ArrayString fileNamesArray) {

        int x = 0;
        try {
            dirArray.clear();
            fileNamesArray.clear();
            // If sortChoice is out of range, both arrays are left cleared and 0 is returned.
            if (sortChoice < 0 || sortChoice > 5) 
                return x;

            //return the roots
            if (dir.length() == 0 || dir.equals(File.separator)) {
                if (Swing2.OSIsWindows || Swing2.OSIsOS2) {
                    File tFile[] = File.listRoots();
                    if (tFile == null) return x;
                    for (int i = 0; i < tFile.length; i++) {
                        String tPath = tFile[i].getPath();
                        if (tPath.endsWith(File.separator)) 
                            tPath = tPath.substring(0, tPath.length() - 1);
                        dirArray.add(tPath);
                    }
                    if (Swing2.OSIsWindows) {
                        dirArray.add("Desktop Files");
                        dirArray.add("My Documents");
                    }
                    return x;
                } else dir = File.separator;
            }

            if (!File2.isDirectory(dir)) return x;

            //get the files
            File tFile = new File(dir);
            String tNames[] = tFile.list(); 
            if (tNames == null) tNames = new String[0];
            int nFiles = tNames.length;
            boolean useFast = fast && nFiles > fastNCheck;
            FilenameFilter2 filter = 
                new FilenameFilter2(fileMask, true, useFast, true); //true=showDirectories
            for (int i = 0; i < nFiles; i++) {
                //separate out directories and files
                int ok = filter.lowAccept(tFile, tNames[i]);
                if (ok == IsOkayDir) dirArray.add(tNames[i]);  //no File.separator at end
                else if (ok == IsOkayFile) fileNamesArray.add(tNames[i]);
            }

            //add File info to names if <= 1000 files 
            if (fileNamesArray.getSize() <= 1000) {
                //expensively add date and size info to the filenames, then sort these
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setLenient(true);
                int timeParts[] = new int[7];
                String fmt = Format.DateFormats[33];
                int nFileNames = fileNamesArray.getSize();
                for (int i = 0; i < nFileNames; i++) {
                    String fileName = fileNamesArray.get(i);
                    File file = new File(tFile, fileName);
                    String2.millisToYmdhms3(file.lastModified(), date, calendar, timeParts);
                    String dateTime = Format.ymdhms3ToString(timeParts, fmt);
                    String size = String2.exactlyRight(Format.format(
                        file.length(), 0, 3, 2, "", "", "", false), 15); 
                    fileNamesArray.set(i, dateTime + size + "  " + fileName);
                } 
                // Even sortChoices sort ascending and odd ones descending, starting at the column
                // that getSortStartAt gives.
                fileNamesArray.sortAt(!Math2.odd(sortChoice), getSortStartAt(sortChoice));
            } else {
                //just sort the fileNames
                fileNamesArray.sort(true);
            }
            dirArray.sort(true);

            //parts of dir
            ArrayString parts = new ArrayString();
            File2.getParts(dir, parts); //No File.separators at end of dir
            // A first part of "" means an absolute path with no drive letter. In that case that
            // slot becomes RootName. Otherwise "Desktop" is inserted in front of the drive.
            if (parts.get(0).length() > 0) {
                ///data/test.txt => [""]
                //  "c:/data/test.txt" => ["c:", "data"]  (OS2 & Windows)
                //add desktop
                parts.insert(0, 1, true);
                parts.set(0, "Desktop");
            } else {
                parts.set(0, RootName);  //compensate for ""
            }

            //make dirArray with parts of dir (without File.separators)
            String spaces = "";
            x = parts.getSize();
            // The path parts go first, each indented two spaces more than the one before. The
            // subdirectories then share the deepest indent, and x reports how many leading entries
            // are path parts.
            dirArray.insert(0, x, true);
            for (int i = 0; i < x; i++) {
                dirArray.set(i, spaces + parts.get(i));
                spaces += "  ";
            }
            for (int i = x; i < dirArray.getSize(); i++) {
                dirArray.set(i, spaces + dirArray.get(i));
            }



        } catch (Throwable t) {
            Log.println(MustBe.throwable("FilenameFilter2.getDetailedFileList(" + 
                dir + ", " + fileMask + ")", t));
        }
        return x;
    }


    /**
     * Constructor.
     *
     * @param fileMask The filter which matches Java-style wildcards
     *    (e.g., *.*, gj*.java*, gj?0.*, test.*) for file names.
     *    If fileMask is not *.*, it won't match directory names.
     * @param showDirectories   If true, directories are included.
     * @param fast If true, only names without a '.' are checked with 
     *    the file system when deciding if a fileName is a directory,
     *    at most fastNCheck of them.
     */
    public FilenameFilter2(String fileMask, boolean showDirectories, boolean fast) {
        this(fileMask, showDirectories, fast, false);
    }


    /**
     * Constructor.
     *
     * @param fileMask The filter which matches Java-style wildcards
     *    (e.g., *.*, gj*.java*, gj?0.*, test.*) for file names.
     *    If fileMask is not *.*, it won't match directory names.
     * @param showDirectories   If true, directories are included.
     * @param fast If true, only names without a '.' are checked with 
     *    the file system when deciding if a fileName is a directory,
     *    at most fastNCheck of them.
     * @param alwaysTestIfDirectory If true and the mask matches all files,
     *    each name is still tested to see if it is a directory.
     */
    public FilenameFilter2(String fileMask, boolean showDirectories, 
            boolean fast, boolean alwaysTestIfDirectory) {
        // The mask is upper-cased once here, which lets lowAccept compare it against upper-cased
        // name characters. A null fileMask throws here.
        fileMask = fileMask.trim().toUpperCase();
        // The split is made at the first '.' of the mask, while names are split at their last '.'.
        int dotPo = fileMask.indexOf('.');
        if (dotPo >= 0) {
            postDot = String2.copy(fileMask, dotPo + 1, fileMask.length());
            preDot  = String2.copy(fileMask, 0, dotPo);
        } else {
            preDot = fileMask;
            postDot = "";
        }
        preDotLength = preDot.length();
        postDotLength = postDot.length();

        preDotIsStar = preDot.equals("*");
        postDotIsStar = postDot.equals("*");
        preDotIsAllChars = preDot.indexOf('*') < 0 && preDot.indexOf('?') < 0;
        postDotIsAllChars = postDot.indexOf('*') < 0 && postDot.indexOf('?') < 0;
        allFiles = maskIsAllFiles(fileMask);
        this.showDirectories = showDirectories;
        this.fast = fast;
        this.alwaysTestIfDirectory = alwaysTestIfDirectory;
    }
}
