package com.selvinex;

import java.io.File;
import java.util.Properties;

/** This contains static file-related methods that supplement
 * File (e.g., hasDirPart, dirPart, getParts, namePart, 
 * namePartNoExtension, extensionPart, removeExtension, forceExtension, 
 * whereIsFile, 
 * delete, renameTo, copy, getAbsolutePath, getCanonicalPath, getCurrentDirectory,
 * validateDirectory, getFiles, getTmpName).
 *
 */
public class File2 {


    /** 
     * This returns true if there is a 'dir part' to the path
     * (i.e., a File.separatorChar or a :).
     *
     * @param fullFileName
     * @return true if there is a directory part
     */
    public static boolean hasDirPart(String fullFileName) {
        // The last separator or colon wins, so "C:name" counts as having a dir part even with no
        // separator; lastIndexOf returns -1 when absent, so both absent gives -1 and false.
        return Math.max(fullFileName.lastIndexOf(File.separatorChar), 
            fullFileName.lastIndexOf(":")) >= 0;
    }

    /**
     * This finds and returns the directory part of fullFileName.
     * 
     * @param fullFileName
     * @return the directory part of fullFileName,
     *    or the current directory if fullFileName has no directory part.
     */
    public static String dirPart(String fullFileName) {
        //directory part
        int ipo1 = Math.max(fullFileName.lastIndexOf(File.separatorChar), 
            fullFileName.lastIndexOf(":"));
        // A colon counts as a separator, so "C:data.txt" gives "C:" before the separator is
        // appended below.
        String tdirName;
        if (ipo1 >= 0)
            tdirName = fullFileName.substring(0, ipo1 + 1);
        else tdirName = getCurrentDirectory();

        // A dir part cut at a colon lacks a trailing separator, so one is added; "C:x" becomes
        // "C:" + File.separator.
        if (!tdirName.endsWith(File.separator))                
            tdirName = tdirName + File.separator;

        return tdirName;
    }

    /**
     * This returns the absolute path (includes dirPart +
     * namePart with extension).
     * 
     * @param fullFileName the relative or absolute path
     * @return the absolute path (includes dirPart + namePart with extension),
     *   always ending with File.separator.
     *   If fullFileName is null or "", this returns the current directory.
     */
    public static String getAbsolutePath(String fullFileName) {
        // Null and blank input both map to the current directory rather than throwing.
        if (fullFileName == null)
            return getCurrentDirectory();
        fullFileName = fullFileName.trim();
        if (fullFileName.length() == 0)
            return getCurrentDirectory();
        File tFile = new File(fullFileName);
        // new File never returns null, so this branch cannot be taken; it is kept only as a guard.
        if (tFile == null)
            return getCurrentDirectory();
        String tName = tFile.getAbsolutePath();
        if (tName == null)
            return getCurrentDirectory();
        // A separator is appended even when the path names a file, so "a.txt" becomes an absolute
        // path ending in File.separator.
        if (!tName.endsWith(File.separator))                
            tName = tName + File.separator;
        return tName;
    }

    /**
     * This returns the NORMALIZED absolute path of a directory (capitalizations are
     * normalized and relative paths are converted to absolute paths).
     * 
     * @param fullFileName the relative or absolute path of a directory
     * @return the normalized absolute path, 
     *   or "" if fullFileName isn't a directory or there is trouble
     */
    public static String getCanonicalPath(String fullFileName) {        
        try {
            // Non-directories give "" before getCanonicalPath is tried, so callers can test for ""
            // instead of catching IOException.
            if (!isDirectory(fullFileName))
                return "";
            return new File(fullFileName).getCanonicalPath();
        } catch (Throwable t) {
            return "";
        }
    }



    
    /**
     * This splits the full path name into its parts.
     * 
     * @param fullName  either a relative or absolute path.
     * @param parts an ArrayString to hold the parts of the fullName.
     *      If null initially, a new ArrayString is created.
     * @return an ArrayString with the parts of the absolute path
     *      (split at File.separatorChar),
     *      or an empty ArrayString.
     */
    public static ArrayString getParts(String fullName, ArrayString parts) {
        // The caller's ArrayString is reused when given, so its old contents are replaced by
        // resetDelimited.
        if (parts == null)
            parts = new ArrayString(8);
        // getAbsolutePath always ends with a separator, so splitting leaves an empty last element
        // that is popped below.
        parts.resetDelimited(getAbsolutePath(fullName), File.separatorChar);
        if (parts.getSize() > 0 && parts.peek(-1).length() == 0) //occurs if last character was a separator
            parts.pop();
        return parts;
    }

    /**
     * This extracts the name part of fullFileName
     * (without the dir, but with the extension).
     * 
     * @param fullFileName
     * @return the name part of fullFileName.
     * If fullFileName doesn't contain a File.separatorChar or :,
     * the entire fullFileName is returned.
     */
    public static String namePart(String fullFileName) {

        //name part, with extension
        int ipo12 = Math.max(fullFileName.lastIndexOf(File.separatorChar), 
            fullFileName.lastIndexOf(":"));
        // The name follows the last separator or colon; "C:a.txt" gives "a.txt" and "dir" alone is
        // returned unchanged.
        if (ipo12 >= 0)
            return fullFileName.substring(ipo12 + 1);
        else return fullFileName;

    }


    /**
     * This extracts the extension part of fullFileName (including the dot).
     *
     * @param fullFileName
     * @return the extension part (including the dot) of fullFileName.
     * If fullFileName doesn't contain a '.' after the last File.separatorChar or :,
     * "" is returned.
     */
    public static String extensionPart(String fullFileName) {
        int ipo1 = Math.max(fullFileName.lastIndexOf(File.separatorChar), 
            fullFileName.lastIndexOf(":"));
        // A dot only counts if it follows the last separator or colon, so "my.dir/file" has no
        // extension; both -1 also gives "".
        int ipo2 = fullFileName.lastIndexOf('.');
        if (ipo2 > ipo1) {
            // The dot is included, and only the last dot counts: "a.tar.gz" gives ".gz".
            return fullFileName.substring(ipo2);
        } else return "";
    }

    /**
     * This extracts the name part of fullFileName
     * (without the dir or extension).
     * 
     * @param fullFileName
     * @return the name part of fullFileName, without the extension.
     */
    public static String namePartNoExtension(String fullFileName) {
        return removeExtension(namePart(fullFileName));
    }

    /**
     * This removes the extension part of fullFileName (including the dot).
     *
     * @param fullFileName
     * @return the dir+name part (without the extension part,
     *    including the dot) of fullFileName.
     * If fullFileName doesn't contain a dot after the last File.separatorChar or :,
     * fullFileName is returned.
     */
    public static String removeExtension(String fullFileName) {
        // Length is used instead of position so the dir part is kept intact; "x/a.txt" minus 4
        // chars gives "x/a".
        int exLength = extensionPart(fullFileName).length();
        return exLength > 0?
            fullFileName.substring(0, fullFileName.length() - exLength) :
            fullFileName;
    }

        
    /**
     * Ensure that fullFileName ends with requestedEndsWith (ignoring case).
     *
     * @param fullFileName a relative or absolute path
     * @param requestedEndsWith   e.g., .jar
     * @return either fullFileName (if it already ends with requestedEndsWith)
     *     or fullFileName without its extension + requestedEndsWith.
     *       If fullFileName without its extension is "", "" is returned.
     *
     */
    public static String forceExtension(String fullFileName, 
        String requestedEndsWith) {

        // The comparison ignores case, so "A.JAR" already satisfies ".jar" and is returned
        // unchanged.
        if (fullFileName.toUpperCase().endsWith(requestedEndsWith.toUpperCase()))  
            return fullFileName;
        String partWithoutType = removeExtension(fullFileName);

        // A name that is only an extension, such as ".txt", becomes "" and gets no extension
        // added.
        return partWithoutType + (partWithoutType.length() > 0? 
            requestedEndsWith: "");

    }

    /**
     * This removes the drive information (everything up to and including
     * the first colon) and one leading slash or backslash from fullFileName.
     *
     * @param fullFileName
     * @return fullFileName with the drive information removed.
     */
    public static String removeDriveInfo(String fullFileName) {
        // Only the first colon counts; everything before it, plus the colon, is dropped.
        int po = fullFileName.indexOf(":");
        if (po >= 0) 
            fullFileName = fullFileName.substring(po + 1);
        // At most one leading backslash and then one leading slash are removed, so "C:\\\\x" keeps
        // one backslash.
        if (fullFileName.startsWith("\\"))
            fullFileName = fullFileName.substring(1);
        if (fullFileName.startsWith("/"))
            fullFileName = fullFileName.substring(1);
        return fullFileName;
    }

    /**
     * This chooses a tmp file name that isn't currently in use.
     * CoHort users should be sure their program doesn't use files with
     * this prefix.
     *
     * @param directory (which should have File.separator at end, or be "")
     * @param startName (which is usually specific to the caller, e.g., SQ)
     * @param maxTries (e.g., 10000)
     * @param endName (e.g., .tmp, including the dot)
     * @return the first startNameN + endName 
     *   that doesn't exist in directory
     *   (or if they all exist, startName + a random number + endName).
     */
    public static String getTmpName(String directory, String startName, int maxTries, String endName) {
        // At least one name is always tried, even when maxTries is zero or negative.
        maxTries = Math.max(1, maxTries);
        for (int i = 0; i < maxTries; i++) {
            String tName = startName + i + endName;
            if (!isFile(directory, tName))
                return tName;
        }
        // When every numbered name exists, a random suffix is used without checking, so the result
        // may already exist.
        return startName + Math2.random(maxTries) + endName;
    }

    /**
     * This tests if the file exists. 
     *
     * @param dirName the directory's complete name,
     *    ending in File.separator, or "".
     * @param fileName the file's name
     * @return true if the file exists as a file (not a directory)
     */    
    public static boolean isFile(String dirName, String fileName) {
        try {
            File file = new File(dirName, fileName);
            return file.isFile();
        } catch (Throwable t) {
            // Any exception is logged and reported as false, so callers cannot tell an error from
            // absence.
            Log.println(MustBe.throwable(
                "File2.isFile(" + dirName + ", " + fileName + ")", t));
            return false;
        }
    }

    /**
     * This tests if the file exists. 
     *
     * @param directoryAndName the directory's complete name and
     *    the file's name
     * @return true if the file exists as a file (not a directory)
     */    
    public static boolean isFile(String directoryAndName) {
        // dirPart fills in the current directory when there is no dir part, so bare names are
        // resolved there.
        return isFile(dirPart(directoryAndName), namePart(directoryAndName));
    }

    /** This tests if the directory exists.
     * This is appropriate if you were planning to read from the directory.
     *
     * @param directoryName the directory's complete name.
     * It may or may not end with File.separator.
     * @return true if directoryName 
     *     exists as a directory on the local computer or network
     */
    public static boolean isDirectory(String directoryName) {
        // Null or empty is treated as not a directory instead of throwing.
        if (directoryName == null || directoryName.length() == 0)
            return false;

        //a root separator or a drive (with or without separator) counts as a directory
        if (directoryName.length() == 1 &&
                directoryName.charAt(0) == File.separatorChar) 
            return true;
        // "C:" and "C:\" are accepted by shape alone, without touching the disk.
        if (directoryName.length() == 2 &&
                directoryName.charAt(1) == ':')
            return true;
        if (directoryName.length() == 3 &&
                directoryName.charAt(1) == ':' &&
                directoryName.charAt(2) == File.separatorChar) 
            return true;

        // A trailing separator is allowed; File normalizes it away.
        File dir = new File(directoryName);
        return dir.isDirectory();

    }


    /**
     * This tests the existance of a file in one or two directories.
     *
     * @param fullPreferredFileName either a relative or absolute path to check first.
     * @param directory2 a directory to check (with the name part of
     *     fullPreferredFileName) if fullPreferredFileName isn't found;
     *     it should include the final File.separatorChar,
     *     or be "".
     * @return fullFileName that exists, or "".
     */
    public static String whereIsFile(String fullPreferredFileName, 
        String directory2) {

        // The full preferred path is checked first, so it beats a copy in directory2.
        if (isFile(fullPreferredFileName))
            return fullPreferredFileName;

        // directory2 is prepended to the name as is, so it must already end with a separator.
        if (directory2.length() > 0) {
            String tName = directory2 + namePart(fullPreferredFileName);
            if (isFile(tName))
                return tName;
        }

        return "";
    }


    /**
     * This returns the path of one of the Windows directories: 
     * "My Documents", "Desktop", "Start Menu", "Program Files", etc.
     *
     * @param dirName the name of the directory.
     * @return "C:\Documents and Settings\[user.name]\dirName" if it exists,
     *    else "C:\WINDOWS\Desktop" (for "Desktop") or "C:\dirName" if it exists,
     *    else "C:".
     */
    public static String whereIsWindowsDirectory(String dirName) {
        //first try user-dependent path based on System.getProperty("user.name")
        String path = "C:\\Documents and Settings\\" + 
            System.getProperty("user.name") + "\\" +
            dirName;
        // The user-specific location is preferred over the shared ones below.
        if (isDirectory(path))
            return path;

        //second: try common paths 
        if (dirName.equals("Desktop"))
            path = "C:\\WINDOWS\\Desktop";
        else path = "C:\\" + dirName;
        // "C:" is returned without a trailing separator when nothing is found.
        if (isDirectory(path))
            return path;

        //fail: 
        return "C:";
    }

    
    /**
     * This deletes a file, returning 'true' if it succeeds.
     *
     * @param directory (which should have File.separator at end)
     * @param name
     * @return true if it works, or there was nothing to do
     */
    public static boolean delete(String directory, String name) {
        // A missing file, or a directory, counts as success because nothing needed deleting.
        try {
            File file = new File(directory, name);
            if (file.isFile())
                return file.delete();
            else return true;
        } catch (Throwable t) {
            Log.println(MustBe.throwable(
                "File2.delete(" + directory + ", " + name + ")", t));
            return false;
        }
    }

    /**
     * This renames a file, returning 'true' if it succeeds.
     * It will delete any pre-existing newName file.
     *
     * @param directory (which should have File.separator at end)
     * @param oldName  the old file name, sans directory
     * @param newName  the new file name, sans directory
     * @return true if it works
     */
    public static boolean renameTo(String directory, String oldName, String newName) {
        try {
            boolean ok = false;
            // A missing source gives false before any existing newName is deleted, so newName
            // survives.
            if (isFile(directory, oldName)) {
                File file = new File(directory, oldName);
                // Any existing target is deleted first because renameTo may fail if the target
                // exists; if the rename then fails, the old target is already gone.
                if (isFile(directory, newName))
                    delete(directory, newName);
                ok = file.renameTo(new File(directory, newName));
            }
            return ok;
        } catch (Throwable t) {
            Log.println(MustBe.throwable(
                "File2.renameTo(" + directory + ", " + oldName + ", " + newName + ")", t));
            return false;
        }
    }

    /**
     * This reads a source file and writes its contents to a binary outputstream,
     * 4K a time.
     *
     * @param sourceDirectory (with File.separator at the end)
     * @param sourceName
     * @param destinationDirectory (with File.separator at the end)
     * @param destinationName
     * @return true if ok
     */
    public static boolean copy(
        String sourceDirectory, String sourceName, 
        String destinationDirectory, String destinationName) {

        // Null arguments give false; the directories are joined by plain concatenation, so they
        // must end with a separator.
        if (sourceDirectory == null    || sourceName == null || 
            destinationDirectory == null || destinationName == null)
            return false;
        boolean ok = false;
        if (File2.isFile(sourceDirectory, sourceName)) {
            //open the source file
            FileInput source = new FileInput();
            source.open(sourceDirectory + sourceName);
            // The byte count is read once up front, and the loop copies exactly that many bytes in
            // 4096-byte blocks; a 10000-byte file takes 4096, 4096, then 1808.
            long remaining = source.available();
            //prepare the destination file
            FileOutput destination = new FileOutput();
            destination.open(destinationDirectory + destinationName);
            int size = 4096;
            byte buffer[] = new byte[size];
            while (remaining > 0) {
                int nToRead = (int)Math.min(size, remaining);
                source.read(buffer, 0, nToRead);
                destination.write(buffer, 0, nToRead);
                remaining -= nToRead;
            }
            source.close();
            destination.close();
            // Success is judged only by the error fields of both streams after closing.
            ok = source.error.length() == 0 && destination.error.length() == 0;
        }
        return ok;
    }

    /**
     * This ensures the directory exists and ends with File.separator.
     * If not, "" is returned.
     * @param directory (may be null, which is treated as "")
     * @return validated directory (with File.separator at end if it exists), or "".
     */
    public static String validateDirectory(String directory) {
        // Null is treated as "", and "" is returned as is and means no directory.
        if (directory == null)
            directory = "";
        if (directory.length() > 0) {
            if (!directory.endsWith(File.separator))
                directory += File.separator;
            // The separator is added before the check, so the returned value always ends with one
            // when valid.
            if (!new File(directory).isDirectory())
                directory = "";
        }
        return directory;
    }

    /**
     * This gets the current directory (System property "user.dir"). 
     * This will always return a directory name that ends with 
     * File.separator.
     *
     * @return  the current directory (with File.separator at the end).
     */
    public static String getCurrentDirectory() {
        String dir = System.getProperty("user.dir");
        // The user.dir property is assumed to be set; it is normally provided by the JVM.
        if (!dir.endsWith(File.separator))                
            dir = dir + File.separator;
        return dir;
    }

    /**
     * This gets the sorted names of files that match filter in directory.
     *
     * @param directory, which must have File.separator at end
     * @param filter For matching file names (see FilenameFilter2).
     * @param removeExtensions if true, extensions are removed
     * @param names old ArrayString or null;  will be cleared and populated with the file names
     * @return names
     */
    public static ArrayString getFiles(String directory, String filter, 
        boolean removeExtensions, 
        ArrayString names) {
       
        // A caller's list is cleared and refilled, so earlier contents are lost.
        if (names == null)
            names = new ArrayString();
        names.clear();
        try {
            // list returns null for a non-directory; the resulting exception is caught and an
            // empty list is returned.
            String sl[] = (new File(directory)).list(
                new FilenameFilter2(filter, false, false));
            for (int i = 0; i < sl.length; i++) {
                // Removing extensions may produce duplicate names, such as "a" from "a.txt" and
                // "a.csv".
                names.add(removeExtensions? removeExtension(sl[i]) : sl[i]);
            }
            // Names are sorted after extensions are stripped, so the order is by base name.
            names.sort(true);
            return names;
        } catch (Throwable t) {
            Log.println(MustBe.throwable(
                "File2.getFiles(" + directory + ", " + filter + ")", t));
            return names;
        }
    }

    /**
     * This gets the timeStamp for fullFileName.
     *
     * @param fullFileName 
     * @return the System.currentTimeMillis for fullFileName (or 0)
     */
    public static long getLastModified(String fullFileName) {
        try {
            // File.lastModified returns 0 for a missing file, matching the value returned when an
            // exception is caught.
            return new File(fullFileName).lastModified();
        } catch (Throwable t) {
            Log.println(MustBe.throwable(
                "File2.getLastModified(" + fullFileName + ")", t));
            return 0;
        }
    }

    /**
     * This is a convenience method for locating the directory where the
     * CoHort.jar is found.
     * The System property "cohort" is used if set; otherwise the
     * classpath is searched for CoHort.jar.
     * The result is stored in the System property "cohort".
     *
     * @return the cohort directory (with ending separator)
     *   (or "" if not found).  
     */
    public static String whereCoHort() {
        
        //system property "cohort"
        String cohortDirectory = System.getProperty("cohort");  
        if (cohortDirectory != null && cohortDirectory.length() > 0) { 
            // The separator style already used in the property is reused, and File.separator is
            // the fallback.
            if (!cohortDirectory.endsWith("\\") && 
                !cohortDirectory.endsWith("/")) {
                if (cohortDirectory.indexOf('\\') >= 0)
                    cohortDirectory += '\\';
                else if (cohortDirectory.indexOf('/') >= 0)
                    cohortDirectory += '/';
                else cohortDirectory += File.separator;

                // Properties are copied with the old ones as defaults, so every other system
                // property is still found.
                Properties tUserProperties = new Properties(System.getProperties());
                tUserProperties.put("cohort", cohortDirectory);  
                System.setProperties(tUserProperties);
            }
            return cohortDirectory;
        }

        //get the jar file's directory
        String fullClasspath = System.getProperty("java.class.path");
        ArrayString sa = new ArrayString(8);
        sa.resetDelimited(fullClasspath, File.pathSeparatorChar);
        for (int i = 0; i < sa.getSize(); i++) {
            String s = sa.get(i).trim();
            // The jar name is matched case-insensitively, and the first classpath entry that
            // matches wins.
            if (s.toUpperCase().endsWith("COHORT.JAR")) {
                String fullJar;
                try {
                    File file = new File(s);
                    fullJar = file.getAbsolutePath();                
                    if (fullJar == null)
                        fullJar = "";
                } catch (Throwable t) {
                    Log.println(MustBe.throwable("File2.whereCoHort", t));
                    fullJar = "";
                }
                // If getAbsolutePath failed, dirPart("") gives the current directory.
                cohortDirectory = File2.dirPart(fullJar);
            
                Properties tUserProperties = new Properties(System.getProperties());
                tUserProperties.put("cohort", cohortDirectory);  
                System.setProperties(tUserProperties);
                return cohortDirectory;

            }
        }
        return "";
    }

    /**
     * This reads the named file in the CoHort directory (see whereCoHort)
     * and gets the values of the setYourName, setRegistrationNumber,
     * and setSlashDateFormat calls in it.
     *
     * @param fileName the name of the file in the CoHort directory
     * @return a String[] with 4 elements
     *    [0] is "" if no error, or an error message
     *    [1] is userName
     *    [2] is registrationNumber (as a string)
     *    [3] is dateFormat
     */
    public static String[] getInfo(String fileName) {

        String cohortDirectory = File2.whereCoHort();        
        String ret[] = new String[4];
        // Every slot starts as "", so fields never found stay "" instead of null.
        ret[0] = ret[1] = ret[2] = ret[3] = "";
        if (cohortDirectory.length() == 0) {
            ret[0] = "GetInfo: CoHortDirectory not found.";
        } else {

            FileInput f = new FileInput();
            ret[0] = f.open(cohortDirectory + fileName);
            if (ret[0].length() == 0) {

                // The loop runs until a read sets error, at end of file or on a failure.
                String s = f.readLine();
                while (f.error.length() == 0) {     
                    // 13 is the length of setYourName(", so the value starts right after the
                    // opening quote.
                    int ipo = s.indexOf("setYourName(\"");
                    if (ipo >= 0) 
                        ret[1] = String2.substring(
                            s, ipo + 13, s.indexOf('"', ipo + 13));
                    // 23 is the length of setRegistrationNumber(".
                    ipo = s.indexOf("setRegistrationNumber(\"");
                    if (ipo >= 0)
                        ret[2] = String2.substring(
                            s, ipo + 23, s.indexOf('"', ipo + 23));
                    // 20 is the length of setSlashDateFormat("; finding it ends the scan, so later
                    // lines are never read.
                    ipo = s.indexOf("setSlashDateFormat(\"");
                    if (ipo >= 0) {
                        ret[3] = String2.substring(
                            s, ipo + 20, s.indexOf('"', ipo + 20));
                        //stops the loop
                        f.error = "done";
                        // continue skips the readLine below, and the loop test then sees "done";
                        // ret[0] is not changed by this.
                        continue;
                    }
                    s = f.readLine();
                }
                
                f.close();
            }
        }

        return ret;

    }



}
