package com.selvinex;

import java.util.Arrays;

/**
 * This class holds a list of Strings, each stored as a char[].
 */
public class ArrayString implements ArrayType {

    public static final String className = "ArrayString";
    private static final char emptyCharArray[] = new char[0];

    /** ar holds the strings: ar[i] is one string (it may be a reference to emptyCharArray).  
     * Use getSize() to get the number of Strings; ar.length is or may be > size.  
     * ar[size..n] may have any values; they are ignored.
     */
    char[][] ar;

    /** This indicates how many Strings are in ar. */
    private int size;
    private int capacity;

    //a swap variable for some methods, to minimize garbage collection
    private char swap1[];

    /** The 'get' method uses this as the value for an index which is out-of-range. */
    public String defaultValue = "";

    //set by describe
    private boolean describeUpToDate = false;
    private int describeN = 0;
    private double describeSum, describeMin, describeMax;

    /** 
     * This returns the number of Strings that can be held before 
     * the underlying array must be enlarged. 
     */
    public int capacity() {
        return capacity;
    }

    /** 
     * This returns s with internal double quotes doubled, surrounded by double quotes,
     * and then passed through String2.addSlashToQuotes.
     */
    public String myQuotedString(String s) {
        // Quotes are doubled first, then the whole quoted text has slashes added before quotes.
        return String2.addSlashToQuotes("\"" + String2.doubleQuotes(s) + "\"");
    }

    /** 
     * This prints the contents of this ArrayString as a Java code String into 
     * any PrintToAble implementation, one string per line.
     * This is generally not called directly.
     * @param where a PrintToAble implementation
     * @param prefix the text printed before the opening quote
     * @param suffix the text printed after the closing quote
     * @return "" if successful; otherwise an error String
     */
    public String toPrintToAbleVerbose(PrintToAble where, String prefix, String suffix) {
        String doublePlus = ",\"+" + String2.newline + "  \"";
        String s = "";
        where.print(prefix + '"');

        for (int i = 0; i < size; i++) {
            // Each element is quoted by myQuotedString. The first non-empty return from
            // where.print stops printing and is returned as the error.
            s = where.print(myQuotedString(get(i)));
            if (s.length() > 0)
                return s;
            if (i < size - 1)
                where.print(doublePlus);
        }
        return where.print("\"" + suffix);
    }

    /** 
     * This prints the contents of this ArrayString as a Java code String into 
     * any PrintToAble implementation.
     * This is generally not called directly.
     * Consecutive repeated strings are printed as n*"string".
     * Short strings are put up to 10 per line.
     * @param where a PrintToAble implementation
     * @param prefix the text printed before the opening quote
     * @param suffix the text printed after the closing quote
     * @return "" if successful; otherwise an error String
     */
    public String toPrintToAble(PrintToAble where, String prefix, String suffix) {
        String doublePlus = "\"+" + String2.newline + "  \"";
        String s = "";
        where.print(prefix + '"');

        //there are 0 strings
        if (size == 0) {
            return where.print("\"" + suffix);
        }

        //there is at least 1 string
        int repeat = 0; //1st is unique
        String last = get(0);
        for (int i = 0; i < size; i++) {
            String s2 = get(i);
            // Runs of equal strings are collapsed. A run is printed once, with a count prefix when
            // its length is over 1.
            if (s2.equals(last)) {
                repeat++;
            } else {
                if (repeat > 1) {
                    where.print("" + repeat + "*");
                }
                // A line break follows a long string or every tenth position; otherwise a space
                // follows.
                s = where.print(myQuotedString(last) + "," +
                    //put up to 10 items on one line
                    (last.length() > 10 || i % 10 == 9 ? doublePlus : " "));
                if (s.length() > 0) {
                    return s;
                }
                last = s2;
                repeat = 1;
            }
        }
        // The final run is flushed here, since the loop writes a run only when the value changes.
        if (repeat > 1) {
            where.print("" + repeat + "*");
        }
        return where.print(myQuotedString(last) + "\"" + suffix);
    }

    /** 
     * This returns a String representation of the data in this ArrayString.
     * If a line contains tabs, I don't substitute for the tabs.
     * @return the data in this ArrayString, one per line.
     */
    public String toString() {
        ArrayChar sb = new ArrayChar(size * 5 + 100);
        String newline = String2.newline; //a local copy speeds things up below
        // Separators go between items, not after the last. When size is 0, get(-1) returns
        // defaultValue, so the result is defaultValue.
        for (int i = 0; i < size - 1; i++)
            sb.concat(get(i) + newline);
        // The last item is added without a trailing newline.
        sb.concat(get(size - 1));
        return sb.toString();
    }

    /** 
     * This returns a String representation of the data in this ArrayString.
     * Each item is followed by '\n', and all tabs are left as is.
     * @return the data in this ArrayString, one per line, separated by '\n'.
     */
    public String toSlashNString() {
        ArrayChar sb = new ArrayChar(size * 5 + 100);
        for (int i = 0; i < size - 1; i++)
            sb.concat(get(i) + '\n');
        sb.concat(get(size - 1));
        return sb.toString();
    }

    /** 
     * This returns a String representation of the data in this ArrayString.
     * The '¬' tab placeholders are converted back to tabs.
     * @return the data in this ArrayString, one per line, separated by '\n'.
     */
    public String toSlashNStringWithTabs() {
        ArrayChar sb = new ArrayChar(size * 5 + 100);
        for (int i = 0; i < size - 1; i++)
            sb.concat(get(i) + '\n');
        sb.concat(get(size - 1));
        // '¬' is the placeholder resetMultiLine uses for tabs. This restores them.
        sb.replaceAll('¬', '\t');
        return sb.toString();
    }

    /** 
     * This returns a String representation of this ArrayString.
     * (For diagnostic purposes only!)
     */
    public String toDiagnosticString() {
        ArrayChar sb = new ArrayChar(size * 5 + 100);
        sb.concat(" ArrayString with " + size + " elements:" + String2.newline);
        toPrintToAble(sb, "", "");
        return sb.toString();
    }


    /**
     * This reads the array from a FileInput.
     *
     * @param dis the FileInput
     * @param startAt - the first position to be used
     *   The number of elements read is the current size.
     * @return "" if successful
     */
    public String fromFile(FileInput dis, int startAt) {
        // When startAt is 0, the whole image replaces the contents. setSize(oSize) then restores
        // the previous count: extra strings read are dropped, and missing ones are padded with
        // defaultValue.
        String errorInMethod = "";
        int oSize = size;
        if (startAt == 0) {
            errorInMethod = fromFileComplete(dis);
            setSize(oSize);
            return errorInMethod;
        }
        // If startAt is at or past the current size, there is no room to place values, so nothing
        // is read.
        if (startAt >= oSize)
            return "";

        //read the values
        ArrayString as = new ArrayString();
        errorInMethod = as.fromFileComplete(dis); //could be huge
        if (errorInMethod.length() > 0)
            return errorInMethod;

        //copy values into place
        System.arraycopy(as.ar, 0, ar, startAt, Math.min(as.getSize(), oSize - startAt));
        setSize(oSize);
        return "";
    }

    /**
     * This reads the array from a FileInput.
     *
     * @param dis the FileInput
     * @return "" if successful, else an error message
     */
    public String fromFileComplete(FileInput dis) {

        describeUpToDate = false;
        String errorInMethod = "";

        //read the input
        int nStrings = dis.readInt();
        int nChars = dis.readInt();
        errorInMethod = dis.error;

        //size ar to its final size  
        if (errorInMethod.length() == 0)
            errorInMethod = lowSetSizeAndValue(nStrings, false, "");

        ArrayInt startsAt = new ArrayInt(nStrings + 1);
        ArrayChar tch = new ArrayChar(nChars);

        //setSize
        if (errorInMethod.length() == 0)
            errorInMethod = startsAt.setSize(nStrings + 1);
        if (errorInMethod.length() == 0)
            errorInMethod = tch.setSize(nChars);

        //read the arrays
        if (errorInMethod.length() == 0)
            errorInMethod = startsAt.fromFile(dis, 0, nStrings + 1);
        if (errorInMethod.length() == 0)
            errorInMethod = tch.fromFile(dis, 0, nChars);

        //split the tch into ar 
        if (errorInMethod.length() == 0) {

            //validate startsAt
            if (startsAt.ar[0] != 0) {
                clear();
                return MustBe.error("ArrayString.fromFileComplete",
                    Translate.ErrorWhileReadingFile + " (startsAt.ar[0](" + startsAt.ar[0] + ")!=0).");
            }
            if (startsAt.ar[nStrings] != nChars) {
                clear();
                return MustBe.error("ArrayString.fromFileComplete",
                    Translate.ErrorWhileReadingFile + " (startsAt.ar[" + nStrings + "](" + startsAt.ar[nStrings] + ")!=" + nChars + ").");
            }
            int last = startsAt.ar[0];
            int tpo;
            for (int o = 0; o < nStrings; o++) {
                tpo = last;
                last = startsAt.ar[o + 1];
                if (tpo > last) {
                    clear();
                    return MustBe.error("ArrayString.fromFileComplete",
                        Translate.ErrorWhileReadingFile + " (startsAt[" + o + "](" + tpo + ")>" + last + ").");
                }
                // Zero-length strings share emptyCharArray instead of allocating a new array each.
                if (last == tpo)
                    ar[o] = emptyCharArray;
                else {
                    ar[o] = new char[last - tpo];
                    System.arraycopy(tch.ar, tpo, ar[o], 0, last - tpo);
                }
            }
        }

        //clear before error message removes garbage
        if (errorInMethod.length() > 0) {
            clear();
            return errorInMethod;
        }

        return "";
    }

    /**
     * This writes n strings to a FileOutput:
     * first the n+1 cumulative char offsets, then all of the chars.
     *
     * @param dos the FileOutput
     * @param startAt - the first position to be used
     * @param n the number of elements interested in
     * @return an error message or ""
     */
    public String toFile(FileOutput dos, int startAt, int n) {
        if (n < 0)
            return "";
        if (startAt + n > size)
            return MustBe.notGreaterThan("ArrayStringtoFile", "offset+n", startAt + n, size);

        //write the values
        int tStart = 0;
        dos.writeInt(tStart);
        for (int o = 0; o < n; o++) {
            tStart += ar[startAt + o].length;
            dos.writeInt(tStart);
        }

        // The chars are written only if writing the offsets raised no error on dos.
        String errorInMethod = dos.error;
        if (errorInMethod.length() == 0) {
            for (int o = 0; o < n; o++) {
                char[] car = ar[startAt + o];
                for (char c : car)
                    dos.writeChar(c);
            }
            errorInMethod = dos.error;
        }
        return errorInMethod;
    }

    /**
     * This writes a header (file type, length, optional version, nStrings, nChars)
     * followed by the strings (see toFile) to a FileOutput.
     *
     * @param dos the FileOutput
     * @param fileTypeInt the file type which identifies the type of file  
     * @param version the class version number;
     *   2000000000 means there is no version and none is written
     * @param startAt - the first position to be used
     * @param n the number of elements interested in
     * @return an error message or ""
     */
    public String toFileComplete(FileOutput dos, 
        short fileTypeInt, int version, int startAt, int n) {
        if (startAt < 0)
            return MustBe.greaterThan("ArrayString.toFileComplete", "offset", startAt, 0.0);
        if (n < 0)
            return MustBe.greaterThan("ArrayString.toFileComplete", "nStrings", n, 0.0);
        if (startAt + n > size)
            return MustBe.error("ArrayString.toFileComplete", 
                "Invalid 'offset' (" + startAt + ") + 'nStrings' (" + n + ") > size (" + size + ").");

        //write the file type
        dos.writeShort(fileTypeInt);

        //write the file length
        int nChars = toFileNChars(startAt, n);        
        // The file length counts nStrings, nChars, the offsets and the chars, plus 4 bytes when a
        // version int is written. The short file type and this int itself are not counted.
        int fileLength = toFileNBytes(n, nChars) + (version == 2000000000? 0 : 4);
        dos.writeInt(fileLength);

        //write the class version
        if (version != 2000000000) {
            dos.writeInt(version);            
        }

        //write the nStrings and nChars
        dos.writeInt(n);
        dos.writeInt(nChars);

        //write the array contents
        return toFile(dos, startAt, n);
    }

    /** 
     * This returns the number of bytes the file storage image will use
     * for nStrings strings with a total of nChars chars.
     *
     * @param nStrings the number of strings
     * @param nChars   the total number of chars
     * @return the number of bytes the image will use.
     */
    public int toFileNBytes(int nStrings, int nChars) {
        // This is two ints (nStrings and nChars), nStrings+1 offset ints, and 2 bytes per char.
        // For example, 3 strings with 10 chars total: 8 + 16 + 20 = 44 bytes.
        return 2 * 4 + (nStrings + 1) * 4 + nChars * 2;
    }

    /** 
     * This returns the total number of chars in n strings
     * starting at startAt.
     *
     * @param startAt the first string
     * @param n the number of strings
     * @return the number of chars, or -1 if the range is invalid.
     */
    public int toFileNChars(int startAt, int n) {
        // This returns -1 for an invalid range. toFileComplete has already checked the range
        // before calling.
        if (startAt < 0 || n < 0 || startAt + n > size)
            return -1;
        int sum = 0;
        for (int i = 0; i < n; i++)
            sum += ar[startAt + i].length;
        return sum;
    }

    /** 
     * This returns the number of elements from 'from' up to and including
     * the last non-empty element at or before 'to'.
     *
     * @param from  the first element, 0 .. 
     * @param to    the last element, inclusive
     * @return the count, or 0 if all elements in the range are empty.
     */
    public int getNNotNull(int from, int to) {
        // This scans backward from to. There is no bounds check, so from and to must lie within
        // 0..size-1.
        for (int i = to; i >= from; i--)
            if (ar[i].length > 0)
                return i - from + 1;
        return 0;
    }

    /**
     * This makes a copy of this ArrayString in the specified ArrayString.
     * (The specified ArrayString's previous contents are replaced.)
     *
     * @param aa  any ArrayString
     * @return "" if successful, else an error message
     */
    public String clone(ArrayString aa) {
        // This copies the char[] references, not the chars. Afterward both ArrayStrings share the
        // same arrays, so in-place edits such as replaceAllChar show up in both.
        aa.defaultValue = defaultValue;
        aa.describeUpToDate = false;

        if (size == 0)
            aa.clear();
        else {
            String ts = aa.setSize(size);
            if (ts.length() > 0)
                return ts;
            // Only the first size slots are copied. aa keeps its own capacity, which setSize
            // already made at least size.
            System.arraycopy(ar, 0, aa.ar, 0, size);
        }
        return "";
    }

    /**
     * This swaps the values at index1 and index2.
     * This is often used by sort methods.
     *
     * @param index1
     * @param index2
     */
    public void swap(int index1, int index2) {
        if (index1 == index2)
            return;
        swap1 = ar[index1];
        ar[index1] = ar[index2];
        ar[index2] = swap1;
    }

    /**
     * This calculates stats for the values of this array
     * (as if they are numbers), e.g., for diagnostic purposes.
     * Values that can't be converted (huge values) are ignored.
     *
     * @param ignoreFillValues if true, the stats are recalculated even if up to date.
     */
    public void describe(boolean ignoreFillValues) {
        // The stats are cached until a mutator clears describeUpToDate. Passing true forces
        // recalculation.
        if (!ignoreFillValues && describeUpToDate)
            return;
        describeUpToDate = true;
        double fillValue = 1e300;
        double smallestBigFill = 1e295;
        describeN = 0;
        describeSum = 0;
        describeMin = fillValue;
        describeMax = -fillValue;

        double d;
        for (int i = 0; i < size; i++) {
            d = getDouble(i);
            if (d < smallestBigFill) {
                describeN++;
                describeSum += d;
                if (d < describeMin)
                    describeMin = d;
                if (d > describeMax)
                    describeMax = d;
            }
        }
    }

    public int describeN() {
        describe(false);
        return describeN;
    }

    public double describeSum() {
        describe(false);
        return describeSum;
    }

    public double describeMin() {
        describe(false);
        // If no value was counted, the min and max are reported as 1e300.
        return describeN > 0 ? describeMin : 1e300;
    }

    public double describeMax() {
        describe(false);
        return describeN > 0 ? describeMax : 1e300;
    }

    public double describeMean() {
        return Math2.divide(describeSum(), describeN());
    }

    /**
     * This makes sure the capacity of this ArrayString is at least
     * minimumCapacity.
     * If more capacity is currently available, this method does nothing it
     * returns "".
     *
     * @param minimumCapacity the minimum desired capacity
     * @param ifExact if true, capacity is exactly minimumCapacity,
     *   else it can be more
     * @return a string error message ("" if no error)
     */
    public String ensureCapacity(int minimumCapacity, boolean ifExact) {
        // The limit is 250000000 slots, and requests at or above it are refused before any
        // allocation.
        if (capacity >= minimumCapacity)
            return "";
        if (minimumCapacity >= 250000000)
            return MustBe.error(className,
                Translate.OutOfMemory + " (" + minimumCapacity + ").");

        int temp = capacity;
        try {
            // Non-exact growth doubles the capacity until it is large enough. For example,
            // capacity 4 and minimum 9 go 4 to 8 to 16. Capacity is always at least 1 (from the
            // constructor), so the doubling loop ends.
            if (!ifExact)
                while (capacity < minimumCapacity)
                    capacity = capacity << 1; //* 2
            else
                capacity = minimumCapacity;
            char[][] temp2 = new char[capacity][];
            System.arraycopy(ar, 0, temp2, 0, size);
            ar = temp2;
        } catch (Throwable t) {
            String error = MustBe.throwableWithMessage(
                "ArrayString.ensureCapacity", "Error during transfer (" + 
                    minimumCapacity + ").", t);
            Log.println(error);
            // If allocation fails, the old capacity is restored, and ar is still the old array.
            capacity = temp;
            return error;
        }
        return "";
    }

    /**
     * This trims and sets the capacity of the array
     * to the current number of values
     * (or 1 if the current number of values is 0).
     * If a new capacity is needed and the transfer of data fails,
     * this will catch the error (to free up memory)
     * and display the string representation of the Throwable,
     * but otherwise won't throw an exception.
     *
     * @param ifExact if true, capacity is exactly it needs to be,
     *   else it can be more
     * @return a string error message ("" if no error)
     */
    public String trimToSize(boolean ifExact) {
        int newCapacity;
        if (ifExact)
            newCapacity = Math.max(1, size);
        else {
            int newSize = capacity;
            // Non-exact trimming halves until the value drops below size, then doubles once. For
            // example, capacity 16 and size 5: 16 to 8 to 4, so the new capacity is max(5, 8) = 8.
            while (newSize > 1 && newSize >= size)
                newSize = newSize >> 1; //1/2
            newCapacity = Math.max(size, newSize << 1); //*2
        }

        // This avoids reallocating when the capacity would not change.
        if (capacity == newCapacity) //i.e., trimToSize would provide no benefit
            return "";

        try {
            char[][] temp = new char[newCapacity][];
            System.arraycopy(ar, 0, temp, 0, size);
            ar = temp;
            capacity = newCapacity;
        } catch (Throwable t) {
            String error = MustBe.throwableWithMessage(
                "ArrayString.trimToSize", "Error during transfer (" + 
                    newCapacity + ").", t);
            Log.println(error);
            return error;
        }
        return "";
    }

    /**
     * This adds a char[] to the end of the array.
     * 
     * <p>Important note:  this stores the internal pointer to cs; it doesn't make a copy of cs.
     *
     * @param cs
     * @return "" (a String) if successful
     */
    public final String add(char[] cs) {
        describeUpToDate = false;
        // Capacity is grown only when full, and growth doubles, so repeated adds cost amortized
        // constant time.
        if (size >= capacity) {
            String error = ensureCapacity(size + 1, false);
            if (error.length() > 0)
                return error;
        }
        // cs is stored by reference. Later changes to cs by the caller change this element.
        ar[size] = cs;
        size++;
        return "";
    }

    /**
     * This adds a String to the end of the array.
     * 
     * <p>Important note: this converts value to a char[] and stores the internal pointer to the char[],
     * rather than storing a pointer to the String.
     *
     * @param value value is a String
     * @return "" (a String) if successful
     */
    public final String add(String value) {
        // Empty strings share emptyCharArray, so every empty element refers to the same array.
        return add(value.length() == 0? emptyCharArray : value.toCharArray());
    }

    /**
     * This adds a copy of the contents of an ArrayChar to this ArrayString.
     *
     * @param from An ArrayChar with the data
     */
    public String addArrayChar(ArrayChar from) {
        int oSize = from.getSize();
        if (oSize == 0)
            return add(emptyCharArray);

        //add toAr's size chars
        char[] ps = new char[oSize];
        // This copies from.ar, so later changes to the ArrayChar do not affect the stored element.
        System.arraycopy(from.ar, 0, ps, 0, oSize);
        return add( ps ); 
    }

    /**
     * Get the length of the char array.
     *
     * @param index 0 ...
     * @return the length of the char array.
     *    If index &lt;0 or &gt;=size, returns 0. 
     */
    public final int getLength(int index) {
        if (index < 0 || index >= size)
            return 0;
        return ar[index].length;
    }

    /**
     * Get a string value from the array.
     *
     * @param index 0 ...
     * @return the string value.
     *    If index &lt;0 or &gt;=size, returns defaultValue. 
     */
    public final String get(int index) {
        if (index < 0 || index >= size)
            return defaultValue;
        // A new String is built each time, so callers cannot alter the stored chars through the
        // result.
        return new String(ar[index]);
    }

    /**
     * Get the int value from the array.
     *
     * @param index 0 ...
     * @return the int value, as converted by String2.toInt.
     */
    public final int getInt(int index) {
        return String2.toInt(get(index));
    }

    /**
     * Get the int value for this index from the array.
     *
     * @param index 0 ...
     * @return the int value, as converted by String2.toInt.
     */
    public final int getIntNoCheck(int index) {
        return String2.toInt(get(index));
    }

    /**
     * Get the double value from the array.
     *
     * @param index 0 ...
     * @return the double value, as converted by String2.toDouble.
     */
    public final double getDouble(int index) {
        return String2.toDouble(get(index));
    }
    public final double getDoubleNoCheck(int index) {
        return String2.toDouble(get(index));
    }

    /**
     * Get a string value from the array.
     *
     * @param index 0 ...
     * @return the String value.  
     *   If index &lt;0 or &gt;=size, defaultValue is returned.
     */
    public final String getString(int index) {
        return get(index);
    }

    /**
     * This replaces the contents of sb with the specified string.
     *
     * @param index   0..
     * @param sb  the ArrayChar which receives the value
     * @return sb (for convenience)
     */
    public ArrayChar getArrayChar(int index, ArrayChar sb) {
        // An out-of-range index gives defaultValue, as get does.
        if (index < 0 || index >= size)
            sb.assign(defaultValue);
        else {
            int len = ar[index].length;
            // sb is resized before the copy, so sb.ar has room for len chars.
            sb.setSize(len);
            System.arraycopy(ar[index], 0, sb.ar, 0, len);
        }
        return sb;
    }

    /**
     * This tests if the ArrayChar is the same as the
     * String for the specified element of the array.
     *
     * @param index for the given row in the array
     * @param ac an ArrayChar
     * @return true if they are the same (false if index is out of range)
     */
    public boolean equalsArrayChar(int index, ArrayChar ac) {
        if (index < 0 || index >= size)
            return false;

        //compare ac to ar[index]
        int len = ar[index].length;
        if (len != ac.getSize()) 
            return false;
        for (int i = 0; i < len; i++)
            if (ar[index][i] != ac.ar[i]) 
                return false;
        return true;
    }

    
    /**
     * This copies csSize chars from cs, so the caller may reuse cs afterward. It returns an error
     * message for an index outside 0..size-1.
     */
    public String set(int index, char[] cs, int csSize) {
        if (index < 0 || index >= size)
            return MustBe.between("ArrayString.set", "where", index, 0.0, size - 1);        
        describeUpToDate = false;

        if (csSize == 0)
            ar[index] = emptyCharArray;
        else {
            ar[index] = new char[csSize];
            System.arraycopy(cs, 0, ar[index], 0, csSize);
        }
        return "";
    }

    public String setArrayChar(int index, ArrayChar ac) {
        return set(index, ac.ar, ac.getSize());
    }

    /**
     * This sets a string value in the array.
     *
     * @param index 0 ...  
     * @param s the new string value.
     * @return "" if successful, else an error message
     */
    public String set(int index, String s) {
        if (index < 0 || index >= size)
            return MustBe.between("ArrayString.set", "where", index, 0.0, size - 1);        
        describeUpToDate = false;

        if (s.length() == 0)
            ar[index] = emptyCharArray;
        else ar[index] = s.toCharArray();
        return "";
    }

    /**
     * This sets an int value in the array.
     *
     * @param index 0 ...  
     * @param i the new value.
     *   Values &gt;= 2000000000 are stored as "".
     */
    public String setInt(int index, int i) {
        // Values of 2000000000 or more become the empty string.
        return set(index, i >= 2000000000? "" : "" + i);
    }

    /**
     * This sets a double value in the array.
     *
     * @param index 0 ...  
     * @param d the new value.
     */
    public String setDouble(int index, double d) {
        return set(index, String2.completeDouble(d, ""));
    }

    /**
     * This sets a string value in the array.
     *
     * @param index 0 ...
     * @param s the new value.
     */
    public String setString(int index, String s) {
        return set(index, s);
    }

    /**
     * Return the last element and remove it.
     *
     * @return the last element.
     *   If size = 0, returns defaultValue.
     */
    public String pop() {
        if (size <= 0)
            return defaultValue;
        describeUpToDate = false;
        String s = get(size - 1);
        size--;
        // Nulling the freed slot drops the reference so the char[] can be collected.
        ar[size] = null; //remove unwantedness from garbage collector
        return s;
    }

    /**
     * Get the i'th value from the top of the stack (from the back of the
     * array).
     *
     * @param i  a negative number which is added to size.
     * @return the value at size+i.
     *    For example, if i=-1, the last value is returned.
     *   If i&gt;=0 or -i&gt;size, it returns defaultValue.
     */
    public String peek(int i) {
        // Only negative i counts from the end. For example, with size 5, peek(-5) gives element 0,
        // and peek(-6) or peek(0) gives defaultValue.
        if (i < 0 && -i <= size)
            return get(size + i);
        return defaultValue;
    }

    /**
     * This removes all values from the array.
     */
    public void clear() {
        describeUpToDate = false;
        // Only slots below size are nulled. Capacity and ar are kept for reuse.
        for (int i = 0; i < size; i++)
            ar[i] = null;
        size = 0;
    }

    /**
     * This sets the array to a specified size.
     * If newSize is less than size, this ar[i]=null's extra elements.
     * If newSize is greater than size, ar gets bigger and additional
     *   elements get defaultValue.
     *
     * @param n  the new size
     * @return "" if successful, or error message if error
     */
    public String setSize(int n) {
        return lowSetSizeAndValue(n, false, "");
    }

    /**
     * This sets the array to a specified size.
     * If newSize is less than size, this ar[i]=null's extra elements.
     * If newSize is greater than size, ar gets bigger and additional
     *   elements get value.
     *
     * @param newSize the new size
     * @param value 
     * @return "" if successful, or error message if error
     */
    public String setSizeAndValue(int newSize, String value) {
        return lowSetSizeAndValue(newSize, true, value);
    }

    /**
     * Shared worker for setSize and setSizeAndValue. It shrinks by nulling the dropped slots and
     * grows by filling the new slots. A negative newSize is clamped to 0.
     */
    private String lowSetSizeAndValue(int newSize, boolean hasValue, String value) {
        describeUpToDate = false;
        if (newSize < size) {
            //set all removed strings to null (to drop the reference and avoid the memory leak)
            int newSizeI = Math.max(0, newSize);
            for (int i = newSizeI; i < size; i++)
                ar[i] = null;
            size = newSizeI;

        } else if (newSize > size) {
            String errorMessage = ensureCapacity(newSize, false);
            if (errorMessage.length() > 0) 
                return errorMessage;
            // Every new slot receives the same proto char[] rather than its own copy. So, for
            // example, setSize(3) from 0 leaves ar[0], ar[1] and ar[2] pointing at one array.
            char[] proto = hasValue? value.toCharArray() : defaultValue.toCharArray();
            // Because the slots share proto, replaceAllChar, which edits arrays in place, changes
            // all of them together. set() replaces a slot's array instead, so it affects only that
            // slot.
            Arrays.fill(ar, size, newSize, proto);
            size = newSize;
        }
        return "";
    }

    /**
     * This returns the number of elements currently in the array.
     *
     * @return the number of elements currently in the array.
     */
    public final int getSize() {
        return size;
    }

    /**
     * This sets all values in the array to the specified value.
     *
     * @param value is a string
     */
    public void setAll(String value) {
        describeUpToDate = false;
        char proto[] = value.length() == 0? emptyCharArray : value.toCharArray();
        // All elements are set to the same proto array.
        Arrays.fill(ar, 0, size, proto);
    }

    /**
     * This tests if all elements in this array equal the specified value.
     *
     * @param value is a string
     * @return true if all values equal the specified value; size=0 returns true
     */
    public boolean allEqual(String value) {
        // This compares char content, so an element equals value when the chars match, regardless
        // of which array holds them.
        char[] valueChars = value.toCharArray();
        for (int i = 0; i < size; i++) 
            if (!Arrays.equals(ar[i], valueChars))
                return false;
        return true;
    }

    /**
     * This inserts n copies of defaultValue into the array at the specified
     * position.
     *
     * @param where The position where the items are inserted 0..
     * @param n The number to be inserted
     * @param item not used
     * @return "" (a String) if successful
     */
    public String insert(int where, int n, boolean item) {
        if (where < 0 || where > size)
            return MustBe.between("ArrayString.insert", "Where", where, 0.0, size);
        if (n <= 0)
            return "";
        describeUpToDate = false;

        //make room
        String errorMessage = ensureCapacity(size + n, false);
        if (errorMessage.length() > 0) 
            return errorMessage;

        // The tail is shifted right by n first, so the fill below overwrites only the opened gap.
        // System.arraycopy handles the overlap.
        if (where < size)
            System.arraycopy(ar, where, ar, where + n, size - where); //from, to, len        

        //insert
        char proto[] = defaultValue.length() == 0? emptyCharArray : defaultValue.toCharArray();
        Arrays.fill(ar, where, where+n, proto);
        size += n;
        return "";
    }

    /**
     * This removes the specified range of values from the array.
     *
     * @param first The first position to be removed (0...)
     * @param last The last position to be removed.  If <0, no action.
     *    If >=size, it is changed to size-1.
     */
    public void delete(int first, int last) {
        // first may be negative and last may be past the end; both are clamped below.
        if (first > last || last < 0 || first >= size)
            return;
        describeUpToDate = false;
        int first2 = Math.max(0, first);
        int last2 = Math.min(size - 1, last);

        //shift
        if (last2 < size - 1)
            System.arraycopy(ar, last2 + 1, ar, first2, (size - (last2 + 1))); //from, to, len

        //remove unwantedness from garbage collection
        for (int i = size - (last2 - first2 + 1); i < size; i++)
            ar[i] = null;

        size -= last2 - first2 + 1;
    }


    /**
     * This copies or moves a section of items to the destination index.
     *
     * @param removeSourceItems if true, the items are moved, else copied
     * @param first The first item to be moved (0..)
     * @param last The last item to be moved (0..)
     * @param dest The destination index (0..size)
     * @return "" if successful
     *
     */
    public String move(boolean removeSourceItems, int first, int last, int dest) {
        if (first > last)
            return "";
        if (removeSourceItems && first == dest)
            return "";
        if (first < 0)
            return MustBe.atLeast("ArrayString.move", "first", first, 0.0);
        if (last >= size)
            return MustBe.lessThan("ArrayString.move", "last", last, size);
        if (dest < 0 || dest > size)
            return MustBe.between("ArrayString.move", "Destination", dest, 0.0, size);
        // A destination strictly inside the source range is rejected because the block would
        // overlap itself.
        if (dest > first && dest <= last)
            return MustBe.notBetween("ArrayString.move", "Destination", dest, first + 1, last);

        int nToMove = last - first + 1;
        //make room    (this ensures dest is within bounds)
        String errorMessage = insert(dest, nToMove, false);
        if (errorMessage.length() > 0)
            return errorMessage;

        //if dest was &lt;= first, the insert increased the indices
        if (dest <= first) {
            first += nToMove;
            last += nToMove;
        }
        // After the copy, the source and destination share the same char[] references until delete
        // removes the source.
        System.arraycopy(ar, first, ar, dest, nToMove); //from, to, len        
        if (removeSourceItems)
            delete(first, last);
        return "";
    }

    /**
     * This finds the first element at or after startAt which matches
     * the whole string lookFor.
     *
     * @param lookFor
     * @return the index where lookFor is found (else -1).
     */
    public int indexOf(String lookFor, int startAt) {
        return indexOf(lookFor.toCharArray(), startAt);
    }

    public int indexOf(ArrayChar ac, int startAt) {
        // The ArrayChar's chars are copied into an exactly sized array, since Arrays.equals
        // compares lengths too.
        int sum = ac.getSize();
        char ar2[] = new char[sum];
        System.arraycopy(ac.ar, 0, ar2, 0, sum);
        return indexOf(ar2, startAt);
    }

    public int indexOf(char lookFor[], int startAt) {
        startAt = Math.max(0, startAt);
        for (int i = startAt; i < size; i++) 
            if (Arrays.equals(ar[i], lookFor))
                return i;
        return -1;
    }

    /**
     * Find the first occurrence of 'lookFor' at or after position 'startAt',
     * comparing chars after Character.toUpperCase.
     * This won't throw exception if trouble, e.g., if invalid startAt.
     *
     * @param lookFor
     * @return the index where lookFor is found (else -1).
     */
    public int indexOfIgnoreCase(String lookFor, int startAt) {
        int lookForLength = lookFor.length();
        char[] lookForChars = lookFor.toCharArray();
        // The lookFor chars are uppercased once here, and each element's chars are uppercased
        // while comparing. Lengths must match first.
        for (int i = 0; i < lookForLength; i++)
            lookForChars[i] = Character.toUpperCase(lookForChars[i]);

        startAt = Math.max(0, startAt);
        for (int i = startAt; i < size; i++) {
            char[] car = ar[i];            
            if (car.length == lookForLength) {
                int po = 0;
                while (po < lookForLength &&
                       Character.toUpperCase(car[po]) == lookForChars[po])                       
                    po++;
                if (po == lookForLength)
                    return i;
            }            
        }
        return -1;
    }

    /**
     * This resets/clears the current values and then copies the specified values
     * into this array.
     *
     * @param a the new values
     * @return the new size
     */
    public int resetWithArrayString(ArrayString a) {
        // This delegates to a.clone(this), so this shares a's char[] references.
        a.clone(this); 
        return size;
    }


    /**
     * This resets/clears the current values and then adds the specified values
     * to ArrayString (leaving ArrayString size and capacity exactly the specified).
     *
     * @param a the new values
     * @return the number of values read
     */
    public int resetWithStringArray(String[] a) {
        return resetWithStringArray(a, a.length);
    }

    /**
     * This resets/clears the current values and then adds the specified values
     * to ArrayString (leaving ArrayString size and capacity exactly the specified).
     * Null strings are stored as "".
     *
     * @param a the new values
     * @param maxSize the desired maximum size (usually the actual maxSize)
     * @return the number of values read (which may be different from a.size)
     */
    public int resetWithStringArray(String a[], int maxSize) {
        if (a == null) 
            a = new String[0];
        // maxSize is limited to a.length. A null array acts as empty.
        if (maxSize > a.length)
            maxSize = a.length;
        describeUpToDate = false;
        clear();
        // Capacity is set to exactly maxSize. If allocation fails, the array stays cleared and 0
        // is returned.
        if (ensureCapacity(maxSize, true).length() > 0)
            return size;
        for (int i = 0; i < maxSize; i++)
            ar[i] = a[i] == null? emptyCharArray : a[i].toCharArray();
        size = maxSize;
        return size;
    }

    /**
     * This returns the values as a new array of Strings.
     *
     * @return the array of Strings (or null if trouble)
     */
    public String[] toArray() {
        try {
            String sa[] = new String[size];
            for (int i = 0; i < size; i++)
                sa[i] = get(i);
            return sa;
        } catch (Throwable t) {
            Log.println(MustBe.throwableWithMessage("ArrayString.toArray", "Error.", t));
            return null;
        }
    }

    /**
     * Sort the values (see sortAt).
     *
     * @return "" when successful
     */
    public String sort(boolean ascending) {
        return sortAt(ascending, 0);
    }

    /**
     * Sort the values using ArrayChar.fancyCompareToAt at some position.
     *
     * @return "" when successful
     */
    public String sortAt(boolean ascending, int at) {
        //shell sort
        int yInc = size / 2;
        // This is a shell sort whose gap starts at size/2 and halves until 0. The last pass, with
        // gap 1, is an insertion sort, so the result is fully ordered. It is not stable.
        int k;
        ArrayChar ac1 = new ArrayChar();
        ArrayChar ac2 = new ArrayChar();
        do {
            for (int i = 1; i <= size - yInc; i++) {
                int j = i - 1;
                while (j >= 0) {
                    getArrayChar(j + yInc, ac1);
                    getArrayChar(j, ac2);
                    // Both values get a trailing space before comparing. The comparison is by
                    // fancyCompareToAt from position at.
                    ac1.add(' '); //otherwise e.g., CaPlant and Capital would sort randomly
                    ac2.add(' ');
                    k = ac1.fancyCompareToAt(ac2, at);
                    // Negating the comparison gives descending order with the same loop.
                    if (!ascending) k = -k;
                    if (k >= 0) //already in order
                        break;

                    //switch 'em
                    swap1 = ar[j + yInc];
                    ar[j + yInc] = ar[j];
                    ar[j] = swap1;
                    j -= yInc;
                }
            }
            yInc = yInc / 2;
        } while (yInc != 0);
        return "";
    }

    /**
     * This resets the current values and appends the delimited String values.
     * Items are trimmed; items with quotes have doubled quotes removed;
     * an item like n*"value" adds n copies of value.
     *
     * @param s  A String with elements separated by the specified delimiter.
     *    If it is just "", no values are added.
     *    If it is null, no values are added.
     * @param delimiter e.g., a comma
     * @return the new size (0 if an empty s)
     */
    public int resetDelimited(String s, char delimiter) {
        describeUpToDate = false;
        clear();

        if (s == null)
            return 0;
        s = s.trim();
        int po = 0;
        int n = s.length();
        if (n == 0)
            return 0;
        // po runs to n inclusive. A trailing delimiter therefore yields one more, empty, item.
        while (po <= n) {
            //find start of this item: run through space characters
            while (po < n && s.charAt(po) == ' ')
                po++;
            // Only spaces remain, such as after a final delimiter, so an empty item is added.
            if (po == n) {
                add("");
                break;
            }

            //look for delimiter or quotes; build up item
            int start = po;
            boolean inQuotes = false;
            int qPo = -1, starPo = -1;
            while (po < n) {
                char ch = s.charAt(po);
                // Delimiters inside quotes do not end the item. qPo and starPo record the first
                // quote and the first '*' relative to the item start.
                if (ch == '"') {
                    inQuotes = !inQuotes;
                    if (qPo == -1)
                        qPo = po - start;
                } else if (ch == '*') {
                    if (starPo == -1)
                        starPo = po - start;
                } else if (ch == delimiter) {
                    if (!inQuotes) {
                        break; //to add item
                    }
                }
                po++;
            }

            //end of line and/or delimiter reached
            String a = s.substring(start, po);
            // The n*"value" form needs a count before the star and a quote after it. For example,
            // 3*"a" adds three copies of a. The count is limited to 0..250000000, with 0 used when
            // it is unparsable.
            if (starPo > 0 && qPo > starPo) {
                int tn = String2.simpleToInt(a.substring(0, starPo));
                tn = Math2.minMaxDef(0, 250000000, 0, tn);
                // setSizeAndValue gives all the copies one shared char[].
                setSizeAndValue(size+tn, String2.removeDoubledQuotes(a.substring(starPo + 1, a.length())));
            } else if (qPo >= 0) {
                // Quoted items are passed through removeDoubledQuotes without a trim; unquoted
                // items are trimmed.
                add(String2.removeDoubledQuotes(a));
            } else {
                add(a.trim());
            }
            po++;  //move past last delimiter
        }

        return size;
    }

    /**
     * This resets the current values and appends the comma-separated String values.
     *
     * @return the new size (0 if a.length()==0)
     */
    public int resetWithCSV(String a) {
        return resetDelimited(a, ',');
    }

    /**
     * This resets/clears the current values and then appends one value per line.
     * Lines are separated by '\n' (or by '\r' if there is no '\n').
     * Tabs are stored as '¬'; other non-printable characters are dropped.
     *
     * @param s the text
     * @return the number of lines read
     */
    public int resetMultiLine(String s) {

        // '\n' splits lines when present; otherwise '\r' does. With "\r\n" endings the '\r' is not
        // printable and not '\t', so it is dropped.
        String newline = s.indexOf('\n') >= 0? "\n" : "\r";
        describeUpToDate = false;
        int n = s.length();
        clear();
        ArrayChar sb = new ArrayChar(80);
        for (int i = 0; i < n; i++) {
            char ch = s.charAt(i);
            // Printable chars are kept, tabs become '¬' (restored by toSlashNStringWithTabs), and
            // other control chars are dropped.
            if (Swing2.isPrintable(ch)) {
                sb.add(ch);

            } else if (ch == '\t') {
                sb.add('¬');
            } else if (ch == newline.charAt(0)) {
                addArrayChar(sb); sb.clear();
            }
        }
        // The final line is always added, even if empty. So text ending in a newline gives a
        // trailing empty element.
        addArrayChar(sb);
        return size;
    }

    /**
     * This puts the current values (separated by String2.newline)
     * into an ArrayChar.
     *
     * @param ac  This is cleared before adding the data.
     */
    public void toRawArrayChar(ArrayChar ac) {
        ac.clear();
        // An empty array leaves ac empty, with no separator.
        if (size == 0)
            return;
        ArrayChar newline = new ArrayChar();
        newline.assign(String2.newline);
        for (int i = 0; i < size - 1; i++) {
            ac.concat(ar[i]);
            ac.concat(newline);
        }
        ac.concat(ar[size - 1]);
    }

    /**
     * Set the clipboard using the strings in this array.
     * A '\n' is written between (not after) each string.
     *
     * @return the error message ("" if successful)
     */
    public String setClipboard() {
        try {
            ArrayChar sb = new ArrayChar(size * 5 + 100);
            for (int i = 0; i < size - 1; i++) {
                sb.concat(ar[i]);
                sb.add('\n');
            }
            // When size is 0, ar[-1] throws. The catch turns that into an error message.
            sb.concat(ar[size - 1]);
            return Swing2.setClipboard(sb.toString());
        } catch (Throwable t) {
            return MustBe.throwable("Swing2.setClipboard", t);
        }
    }

    /**
     * Replace the current contents with data from the clipboard
     * (using the resetMultiLine method).
     *
     * @return an error string ("" if successful)
     */
    public String getClipboard() {
        // Swing2.getClipboard's result is used with length() before any other check, so it is
        // taken to be non-null here. An empty clipboard clears the array and returns a message
        // rather than leaving the old contents in place.
        String s = Swing2.getClipboard();
        if (s.length() == 0) {
            clear();
            return "No string data on the clipboard.";
        }
        resetMultiLine(s);
        return "";
    }

    /**
     * This replaces all occurrences of oldChar with newChar.
     *
     * @param oldChar
     * @param newChar
     */
    public void replaceAllChar(char oldChar, char newChar) {
        describeUpToDate = false;
        // This edits each char[] in place. Any other slot or ArrayString holding the same array
        // (via add(char[]), clone, setAll, insert or setSize) sees the change too.
        for (int i = 0; i < size; i++) {
            char car[] = ar[i];
            int n = car.length;
            for (int j = 0; j < n; j++)
                if (car[j] == oldChar)
                    car[j] = newChar;
        }
    }

    /**
     * This trims all the strings by removing leading and trailing spaces
     * and other chars is &lt;= ' '.
     */
    public void trimAllStrings() {
        for (int i = 0; i < size; i++)
            set(i, get(i).trim());
    }

    /**
     * This removes and returns the value at size+i.
     *
     * @param i a negative offset from size (e.g., -1 for the last value)
     * @return the removed value, or defaultValue if size+i is out of range
     */
    public String pop(int i) {
        int index = size + i;
        if (index < 0 || index >= size)
            return defaultValue;
        describeUpToDate = false;
        String s = new String(ar[index]);
        // The elements after index are shifted left one place. The freed top slot is then nulled.
        System.arraycopy(ar, index + 1, ar, index, size - index - 1);
        size--;
        ar[size] = null;
        return s;
    }

    /**
     * Constructor for an ArrayString with a specific capacity (min=1) and 0 elements.
     *
     * @param tCapacity the initial capacity, e.g., the final capacity
     */
    public ArrayString(int tCapacity) {
        size = 0;
        // Capacity is at least 1, which ensureCapacity's doubling relies on.
        capacity = Math.max(1, tCapacity);
        ar = new char[capacity][];
    }

    /** This constructor creates an ArrayString with capacity=4 and 0 elements. */
    public ArrayString() {
        this(4);
    }


    /**
     * Constructor via a comma separated list of strings (see resetWithCSV).
     *
     * @param csvString 
     */
    public ArrayString(String csvString) {
        this(4);
        resetWithCSV(csvString);
    }

    /**
     * Constructor, copying strings from a String[].
     * Null strings are stored as "".
     *
     * @param tar
     */
    public ArrayString(String tar[]) {
        // tar must be non-null here, since tar.length is read first.
        this(tar.length);
        resetWithStringArray(tar, tar.length);
    }



}
