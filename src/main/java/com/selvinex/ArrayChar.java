package com.selvinex;

import java.util.Arrays;

/** A growable, packed char[] that can also be used as a PrintToAble string buffer. */
public class ArrayChar implements ArrayType, PrintToAble {

    public static String className = "ArrayChar";

    public char ar[];
    private int size;
    private int capacity;
    public char defaultValue = (char) 0;

    /* for statistics: describe() */
    private boolean describeUpToDate = false;
    private int describeN = 0;
    private long describeSum;
    private char describeMin, describeMax;

    /** This returns capacity. */
    public int capacity() {
        return capacity;
    }

    /**
     * This prints a representation of the array: the integer value of each char, or "." for the
     * missing value (char 65535).
     *
     * @param pg the destination of the output
     * @param prefix the text printed before the values
     * @param suffix the text printed after the values
     * @return the error String from pg (or "" if no error)
     */
    public String toPrintToAbleVerbose(PrintToAble pg, String prefix, String suffix) {
        String innerSeparator = "\"+" + String2.newline + "  \"";
        String error = "";
        pg.print(prefix + '"');
        for (int i = 0; i < size; i++) {
            if (i % 10 == 0 && i > 0) {
                error = pg.print(innerSeparator);
                if (error.length() > 0) return error;
            }
            char tChar = ar[i];
            pg.print(tChar >= (char) 65535 ? "." : "" + (int) ar[i]);
            if (i < size - 1) pg.print(", ");
        }
        return pg.print('"' + suffix);
    }

    /**
     * This prints a compact representation of the array: the integer value of each char, or "."
     * for the missing value (char 65535). Runs of equal values are printed as count*value.
     *
     * @param pg the destination of the output
     * @param prefix the text printed before the values
     * @param suffix the text printed after the values
     * @return the error String from pg (or "" if no error)
     */
    public String toPrintToAble(PrintToAble pg, String prefix, String suffix) {
        String error = "";
        pg.print(prefix + '"');
        if (size == 0) {
            return pg.print('"' + suffix);
        }

        String innerSeparator = "\"+" + String2.newline + "  \"";
        int lastPo = 0, count = 0;
        char lastChar = ar[0];
        for (int po = 0; po < size; po++) {
            if (ar[po] == lastChar) {
                count++;
                continue;
            }
            if (count > 1) pg.print("" + count + "*");
            pg.print(lastChar >= (char) 65535 ? "." : "" + (int) lastChar);
            pg.print(", ");
            if (po / 10 != lastPo / 10) {
                error = pg.print(innerSeparator);
                if (error.length() > 0) return error;
            }
            lastPo = po; // only set after no error
            lastChar = ar[po];
            count = 1;
        }

        // last one
        if (count > 1) pg.print("" + count + "*");
        return pg.print((lastChar >= (char) 65535 ? "." : "" + (int) lastChar) + '"' + suffix);
    }

    /** This returns the chars[0 .. size-1] as a String. */
    public String toString() {
        return String.valueOf(ar, 0, size);
    }

    /**
     * This converts the contents of this ArrayChar into a readable, tabular form.
     *
     * @return a readable, multiline, tabular String representation
     */
    public String toDiagnosticString() {
        ArrayChar options = new ArrayChar(256);
        toPrintToAble(options, "ArrayChar with " + size + " elements:\n", String2.newline);
        return options.toString();
    }

    /**
     * This makes a string civilized for printing. Chars not #32 - #126 and not above #160 are
     * converted to "|#|".
     */
    public String safePrint() {
        ArrayChar ac = new ArrayChar();
        for (int i = 0; i < size; i++) {
            char ch = ar[i];
            if ((ch >= 32 && ch < 127) || ch > 160) ac.add(ch);
            else ac.concat("|" + (int) ch + "|");
        }
        return ac.toString();
    }

    /**
     * This makes a string civilized for printing. Chars not #32 - #126 and not above #160 are
     * converted to "|#|".
     */
    public static String safePrintString(String s) {
        ArrayChar ac = new ArrayChar();
        ac.assign(s);
        return ac.safePrint();
    }

    /**
     * This reads chars from the file into the specified region of the array.
     *
     * @param in the FileInput to read from
     * @param start the start position in 'array' to put the values
     * @param n is the number of array values to read
     * @return the error String of 'in' (or "" if no error)
     */
    public String fromFile(FileInput in, int start, int n) {
        for (int i = 0; i < n; i++) set(start + i, in.readChar());
        return in.error;
    }

    /**
     * This writes part or all of this ArrayChar to the FileOutput.
     * 
     * @param out the FileOutput to write to
     * @param offset the first value to be written
     * @param n the number of values to be written
     * @return the error String (or "" if no error)
     */
    public String toFile(FileOutput out, int offset, int n) {
        if (n < 0) return "";
        if (offset + n > size)
            return MustBe.notGreaterThan(className + "toFile", "offset+n", offset + n, size);

        for (int i = 0; i < n; i++) out.writeChar(ar[offset + i]);
        return out.error;
    }

    /**
     * This writes a header (magicNumber, byte count and, unless firstChar is 2000000000, firstChar)
     * followed by the specified values to the file.
     */
    public String toFileComplete(
            FileOutput out, short magicNumber, int firstChar, int offset, int howMany) {

        if (offset < 0)
            return MustBe.greaterThan("ArrayChar.toFileComplete", "offset", offset, 0);
        if (howMany < 0)
            return MustBe.greaterThan("ArrayChar.toFileComplete", "howMany", howMany, 0);
        if (offset + howMany > size)
            return MustBe.error(
                    "ArrayChar.toFileComplete",
                    "Invalid 'offset' ("
                            + offset
                            + ") + 'howMany' ("
                            + howMany
                            + ") > size ("
                            + size
                            + ").");

        out.writeShort(magicNumber);
        out.writeInt(2 * howMany + (firstChar == 2000000000 ? 0 : 4));
        if (firstChar != 2000000000) out.writeInt(firstChar);
        return toFile(out, offset, howMany);
    }

    /**
     * This determines how many of the values between first and last (inclusive) are notMissingValue.
     */
    public int getNNotNull(int first, int last) {
        for (int i = last; i >= first; i--) {
            if (ar[i] != Character.MAX_VALUE) return i - first + 1;
        }
        return 0;
    }

    /**
     * This copies the contents of this ArrayChar into another ArrayChar.
     *
     * @param a the ArrayChar that receives the copy
     * @return the error String (or "" if no error)
     */
    public String clone(ArrayChar a) {
        a.defaultValue = defaultValue;
        a.describeUpToDate = false;

        if (size == 0) {
            a.clear();
            return "";
        }
        String error = a.setSize(size);
        if (error.length() == 0) {
            System.arraycopy(ar, 0, a.ar, 0, size);
        }
        return error;
    }

    /** This swaps the elements at first and last. */
    public void swap(int first, int last) {
        char d = ar[first];
        ar[first] = ar[last];
        ar[last] = d;
    }

    /**
     * This finds statistics, e.g., max, min and mean, of the valid values. Unless force is true,
     * previously calculated results are reused if they are up to date.
     */
    public void describe(boolean force) {
        if (!force && describeUpToDate) return;
        describeUpToDate = true;

        int notUsed = Character.MAX_VALUE; // values below this are valid
        describeN = 0;
        describeSum = 0;
        describeMin = (char) notUsed;
        describeMax = (char) 0;
        for (int i = 0; i < size; i++) {
            char d = ar[i];
            if (d < notUsed) {
                describeN++;
                describeSum += d;
                if (d < describeMin) describeMin = d;
                if (d > describeMax) describeMax = d;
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
        return describeN > 0 ? describeMin : 1E300;
    }

    public double describeMax() {
        describe(false);
        return describeN > 0 ? describeMax : 1E300;
    }

    public double describeMean() {
        return Math2.divide(describeSum(), describeN());
    }

    /**
     * This ensures that the capacity of this ArrayChar is at least desiredCapacity.
     *
     * @param desiredCapacity the minimum capacity needed
     * @param ensureIsExactCapacity If true, the capacity is increased to exactly desiredCapacity.
     *     If false, the capacity is doubled until it can hold desiredCapacity.
     * @return "" if no error, else error message
     */
    public String ensureCapacity(int desiredCapacity, boolean ensureIsExactCapacity) {
        // if capacity is already big enough, do nothing
        if (capacity >= desiredCapacity) return "";
        if (desiredCapacity >= 500000000)
            return MustBe.error(className, Translate.OutOfMemory + " (" + desiredCapacity + ").");

        // caller always wants it to be bigger
        int oldCapacity = capacity;
        try {
            if (!ensureIsExactCapacity) {
                // double until big enough
                while (capacity < desiredCapacity) capacity = capacity << 1;
            } else {
                capacity = desiredCapacity;
            }
            char newar[] = new char[capacity];
            System.arraycopy(ar, 0, newar, 0, size);
            ar = newar;
            return "";
        } catch (Throwable t) {
            String error =
                    MustBe.throwableWithMessage(
                            "ArrayChar.ensureCapacity",
                            "Error during transfer (" + desiredCapacity + ").",
                            t);
            Log.println(error);
            capacity = oldCapacity;
            return error;
        }
    }

    /**
     * This reduces the capacity of the underlying array.
     *
     * @param ensureIsExactSize if true, the capacity will be exactly the current size (at least 1).
     *     If false, the capacity is halved until it is below size, then doubled once (but not less
     *     than size).
     * @return "" if no error, else error message
     */
    public String trimToSize(boolean ensureIsExactSize) {
        int tcapacity;
        if (ensureIsExactSize) {
            tcapacity = Math.max(1, size);
        } else {
            tcapacity = capacity;
            while (tcapacity > 1 && tcapacity >= size) tcapacity >>= 1;
            tcapacity = Math.max(size, tcapacity << 1);
        }
        if (capacity == tcapacity) return "";

        try {
            char tar[] = new char[tcapacity];
            System.arraycopy(ar, 0, tar, 0, size);
            ar = tar;
            capacity = tcapacity;
            return "";
        } catch (Throwable t) {
            String error =
                    MustBe.throwableWithMessage(
                            "ArrayChar.trimToSize",
                            "Error during transfer (" + tcapacity + ").",
                            t);
            Log.println(error);
            return error;
        }
    }

    /**
     * This adds n to the end of the array.
     *
     * @param n the value to be added
     * @return the error String (or "" if no error)
     */
    public final String add(char n) {
        describeUpToDate = false;

        // if at capacity, increase capacity (e.g., to 2x larger)
        if (size >= capacity) {
            String error = ensureCapacity(size + 1, false);
            if (error.length() > 0) return error;
        }
        ar[size++] = n;
        return "";
    }

    /**
     * This gets the element at the specified index number.
     *
     * @param index the index number 0 ...
     * @return element index (or defaultValue if 'index' invalid)
     */
    public final char get(int index) {
        return index >= 0 && index < size ? ar[index] : defaultValue;
    }

    /**
     * This gets the element at the specified index number as an int.
     *
     * @param index the index number 0 ...
     * @return element index (or 2000000000 if 'index' invalid or the value is missing)
     */
    public final int getInt(int index) {
        if (index < 0 || index >= size) return 2000000000;
        char b = ar[index];
        return b == Character.MAX_VALUE ? 2000000000 : b;
    }

    /**
     * This gets the element at the specified index number as an int with no checking that index
     * 0..size-1 is valid.
     *
     * @param index the index number 0 ...
     * @return the int value at at specified index number
     */
    public final int getIntNoCheck(int index) {
        char b = ar[index];
        return b == Character.MAX_VALUE ? 2000000000 : b;
    }

    /**
     * This gets the element at the specified index number as a double.
     *
     * @param index the index number 0 ...
     * @return element index (or 1e300 if 'index' invalid or the value is missing)
     */
    public final double getDouble(int index) {
        if (index < 0 || index >= size) return 1E300;
        char b = ar[index];
        return b == Character.MAX_VALUE ? 1E300 : b;
    }

    /**
     * This gets the element at the specified index number as a double with no checking that index
     * 0..size-1 is valid.
     *
     * @param index the index number 0 ...
     * @return the double value at at specified index number
     */
    public final double getDoubleNoCheck(int index) {
        char b = ar[index];
        return b == Character.MAX_VALUE ? 1E300 : b;
    }

    /**
     * This gets the element at the specified index number as a String.
     *
     * @param index the index number 0 ...
     * @return the String representation of the value at specified 'index' (or "" if trouble)
     */
    public final String getString(int index) {
        if (index < 0 || index >= size) return "";
        char b = ar[index];
        return b == Character.MAX_VALUE ? "" : "" + (int) b;
    }

    /**
     * This fills dest with the String form of the value at po.
     *
     * @param po the number of the desired value
     * @param dest will receive the String form of the specified value
     * @return dest (for clarity when used in function calls).
     */
    public ArrayChar getArrayChar(int po, ArrayChar dest) {
        dest.assign(getString(po));
        return dest;
    }

    /**
     * This sets the index element to the specified value.
     *
     * @param index 0 ... size-1
     * @param d the new value
     * @return "" if no error, else an error message
     */
    public String set(int index, char d) {
        if (index < 0 || index >= size)
            return MustBe.between("ArrayChar.set", "where", index, 0, size - 1);

        describeUpToDate = false;
        ar[index] = d;
        return "";
    }

    /**
     * This sets the index element to the specified value. Values outside 0..65534 are stored as
     * the missing value (65535).
     *
     * @param index 0 ... size-1
     * @param d the new value
     * @return "" if no error, else an error message
     */
    public String setInt(int index, int d) {
        return set(index, d >= 0 && d < Character.MAX_VALUE ? (char) d : Character.MAX_VALUE);
    }

    /**
     * This sets the index element to the specified value, rounded to a char.
     *
     * @param index 0 ... size-1
     * @param d the new value
     * @return "" if no error, else an error message
     */
    public String setDouble(int index, double d) {
        return set(index, Math2.roundc(d));
    }

    /**
     * This sets the index element to the numeric value of the string parameter, rounded to a char.
     *
     * @param index 0 ... size-1
     * @param s the string representing a number
     * @return "" if no error, else an error message
     */
    public String setString(int index, String s) {
        return setDouble(index, String2.toDouble(s));
    }

    /**
     * This removes and returns the element at the end of this ArrayChar. If 'size' is 0, this
     * returns defaultValue.
     */
    public final char pop() {
        if (size > 0) {
            describeUpToDate = false;
            return ar[--size];
        }
        return defaultValue;
    }

    /**
     * This returns the element this many before the end of this ArrayChar.
     *
     * @param back -1=last element, -2=next to last, ...
     * @return the value (or defaultValue if invalid)
     */
    public char peek(int back) {
        if (back >= 0 || -back > size) return defaultValue;

        return ar[size + back];
    }

    /** Reduce the size to 0. This keeps the original capacity. */
    public void clear() {
        describeUpToDate = false;
        size = 0;
    }

    /** This changes the current size of the array. If growing, new elements are not initialized. */
    public String setSize(int nElements) {
        return lowSetSizeAndValue(nElements, false, (char) 0);
    }

    public String setSizeAndValue(int nElements, char defaultValue) {
        return lowSetSizeAndValue(nElements, true, defaultValue);
    }

    private String lowSetSizeAndValue(
            int nElements, boolean useDefaultValue, char defaultValue) {
        describeUpToDate = false;
        if (nElements < 0) nElements = 0;
        if (nElements > capacity) {
            String error = ensureCapacity(nElements, false);
            if (error.length() > 0) return error;
        }
        if (useDefaultValue && nElements > size) Arrays.fill(ar, size, nElements, defaultValue);
        size = nElements;
        return "";
    }

    /** This clears all the elements and adds the chars of s. */
    public final String assign(String s) {
        size = 0;
        return concat(s);
    }

    /** This returns the number of elements in use. */
    public final int getSize() {
        return size;
    }

    /** This sets all elements to the specified value. */
    public void setAll(char d) {
        describeUpToDate = false;
        Arrays.fill(ar, 0, size, d);
    }

    /**
     * This tests if all elements are equal to the specified value.
     *
     * @param e the specified value
     * @return true if all elements are equal to the specified value, else false
     */
    public boolean allEqual(char e) {
        for (int i = 0; i < size; i++) if (ar[i] != e) return false;
        return true;
    }

    /**
     * This inserts empty places into the array at a specific location.
     *
     * @param index the location where the new places are to be made
     * @param nTimes the number of places to make
     * @param setDefaultValue if true, newly-made places will get defaultValue
     * @return the error String (or "" if no error)
     */
    public String insert(int index, int nTimes, boolean setDefaultValue) {
        if (index < 0 || index > size)
            return MustBe.between(className + ".insert", "Where", index, 0, size);
        if (nTimes <= 0) return "";

        describeUpToDate = false;
        String error = ensureCapacity(size + nTimes, false);
        if (error.length() > 0) return error;

        // move the elements at the end to make room for new ones
        if (index < size) System.arraycopy(ar, index, ar, index + nTimes, size - index);
        if (setDefaultValue) Arrays.fill(ar, index, index + nTimes, defaultValue);
        size = size + nTimes;
        return "";
    }

    /**
     * This removes the elements at 'first..last'.
     *
     * @param first the first element to remove (if &gt;= size, nothing is done)
     * @param last the last element to remove (inclusive)
     */
    public void delete(int first, int last) {
        if (first > last || last < 0 || first >= size) return;
        describeUpToDate = false;
        first = Math.max(0, first);
        last = Math.min(size - 1, last); // delete no more than size elements

        if (last < size - 1) System.arraycopy(ar, last + 1, ar, first, size - (last + 1));
        size -= last - first + 1;
    }

    /**
     * This moves the select range of elements to another position within the array.
     *
     * @param ifDuplicateThenRemove If true, the source elements are removed after they are copied
     *     (a move). If false, the source elements are kept (a copy).
     * @param firstPo the first element to be moved
     * @param lastPo the last element to be moved (inclusive, firstPo <= lastPo)
     * @param destinationPo the destination for the first element (0..size).
     * @return the error String (or "" if no error)
     */
    public String move(
            boolean ifDuplicateThenRemove, int firstPo, int lastPo, int destinationPo) {
        // ensure valid
        if (firstPo > lastPo) return "";
        if (ifDuplicateThenRemove && firstPo == destinationPo) return "";
        if (firstPo < 0) return MustBe.atLeast(className + ".move", "First", firstPo, 0);
        if (lastPo >= size) return MustBe.lessThan(className + ".move", "Last", lastPo, size);
        if (destinationPo < 0 || destinationPo > size)
            return MustBe.between(className + ".move", "Destination", destinationPo, 0, size);
        if (destinationPo > firstPo && destinationPo <= lastPo)
            return MustBe.notBetween(
                    className + ".move", "Destination", destinationPo, firstPo + 1, lastPo);

        int nElements = lastPo - firstPo + 1;
        // make room for the new elements
        String error = insert(destinationPo, nElements, false);
        if (error.length() > 0) return error;
        // update the po's where to copy from
        if (destinationPo <= firstPo) {
            firstPo += nElements;
            lastPo += nElements;
        }
        // do the move
        System.arraycopy(ar, firstPo, ar, destinationPo, nElements);

        // removing duplicates?
        if (ifDuplicateThenRemove) delete(firstPo, lastPo);

        return "";
    }

    /**
     * This reads a csv sequence of numbers (doubles and \"count*number\"), each rounded to a char.
     * Currently, it doesn't notice number formatting errors.
     *
     * @param s the csv numbers, e.g., 1, 3*2, 5
     * @return size (for convenience)
     */
    public int resetWithCSV(String s) {
        describeUpToDate = false;
        clear();
        if (s == null) return 0;
        s = s.trim();
        int start = 0;
        int length = s.length();
        if (length == 0) return 0;

        // repeat until impossible to find another valid value
        while (start <= length) {
            int po = start;
            // look for item
            while (start < length && s.charAt(start) != ',') start++;
            String ts = String2.substring(s, po, start); // works with all edge cases

            // look for *
            int whichAr = ts.indexOf('*');
            if (whichAr > 0) {
                // the number of times to repeat the value
                int number = Math2.minMaxDef(0, 250000000, 0, String2.simpleToInt(ts.substring(0,
                        whichAr)));
                setSizeAndValue(size + number, Math2.roundc(String2.toDouble(ts.substring(whichAr + 1, ts.length()))));
            } else {
                add(Math2.roundc(String2.toDouble(ts)));
            }
            start++;
        }
        return size;
    }

    public int resetWithArrayString(ArrayString other) {
        describeUpToDate = false;
        clear();

        if (other == null) return 0;

        int nOther = other.getSize();
        setSize(nOther); // size stays smaller if trouble
        if (size != nOther) return size;

        for (int i = 0; i < nOther; i++) ar[i] = Math2.roundc(String2.toDouble(other.get(i)));
        return size;
    }

    public char charAt(int po) {
        return po >= 0 && po < size ? ar[po] : '\u0000';
    }

    public final String print(String s) {
        return concat(s);
    }

    public final String print(char c) {
        return add(c);
    }

    public String concat(String s) {
        describeUpToDate = false;
        int sLength = s.length();
        if (size + sLength > capacity) {
            String error = ensureCapacity(size + sLength, false);
            if (error.length() > 0) return error;
        }
        System.arraycopy(s.toCharArray(), 0, ar, size, sLength);
        size += sLength;
        return "";
    }

    public String concat(ArrayChar nextArrayChar) {
        describeUpToDate = false;
        int nnReps = nextArrayChar.getSize();
        if (size + nnReps > capacity) {
            String error = ensureCapacity(size + nnReps, false);
            if (error.length() > 0) return error;
        }
        System.arraycopy(nextArrayChar.ar, 0, ar, size, nnReps);
        size += nnReps;
        return "";
    }

    public String concat(char c[]) {
        describeUpToDate = false;
        int cLength = c.length;
        if (size + cLength > capacity) {
            String error = ensureCapacity(size + cLength, false);
            if (error.length() > 0) return error;
        }
        System.arraycopy(c, 0, ar, size, cLength);
        size += cLength;
        return "";
    }

    public int indexOf(int chInt, int po) {
        po = Math.max(0, po);
        for (int i = po; i < size; i++) if (ar[i] == chInt) return i;
        return -1;
    }

    public int indexOf(String s, int po) {
        int sLength = s.length();
        if (sLength == 0) return -1;

        char c0 = s.charAt(0);
        int lastPo = size - sLength + 1;
        for (int i = po; i < lastPo; i++) {
            if (ar[i] == c0) { // first char matches
                int j = 1; // look for matches for subsequent characters
                while (j < sLength && ar[i + j] == s.charAt(j)) j++;
                if (j == sLength) return i; // remaining chars also matched
            }
        }
        return -1;
    }

    public int indexOfIgnoreCase(String s, int extractStart) {
        int sLength = s.length();
        if (sLength == 0) return -1;

        String uCurrent = s.toUpperCase();
        char uc0 = uCurrent.charAt(0);
        int lastPo = size - sLength + 1;

        for (int i = extractStart; i < lastPo; i++) {
            if (Character.toUpperCase(ar[i]) == uc0) { // first char matches
                int j = 1; // look for matches for subsequent characters
                while (j < sLength && Character.toUpperCase(ar[i + j]) == uCurrent.charAt(j)) j++;
                if (j == sLength) return i; // remaining chars also matched
            }
        }
        return -1;
    }

    public String copy(int startPo, int length) {
        if (size <= 0 || length <= 0 || startPo >= size) return "";
        if (startPo < 0) startPo = 0;
        if (length > size - startPo) length = size - startPo;
        return String.copyValueOf(ar, startPo, length);
    }

    public String substring(int startPo, int endPoPlusOne) {
        return copy(startPo, endPoPlusOne - startPo);
    }

    /** This converts the contents of this ArrayChar to upper case (using Character.toUpperCase). */
    public void toUpperCase() {
        for (int i = 0; i < size; i++) ar[i] = Character.toUpperCase(ar[i]);
    }

    public String insert(String chars, int index) {
        describeUpToDate = false;
        if (index < 0) index = 0;
        else if (index > size) index = size;
        int toAdd = chars.length();
        String error = ensureCapacity(size + toAdd, false);
        if (error.length() > 0) return error;
        System.arraycopy(ar, index, ar, index + toAdd, size - index); // move up
        System.arraycopy(chars.toCharArray(), 0, ar, index, toAdd);
        size += toAdd;
        return "";
    }

    public void deleteNChars(int index, int nToDelete) {
        describeUpToDate = false;
        if (index < 0) index = 0;
        else if (index >= size) return;
        if (index + nToDelete >= size) {
            size = index;
            return;
        }
        System.arraycopy(ar, index + nToDelete, ar, index, size - index - Math.max(1, nToDelete)); // move down
        size -= nToDelete;
    }

    public boolean startsWith(String s, int offset) {
        int otherLength = s.length();
        if (offset < 0 || offset + otherLength > size) return false;
        for (int i = 0; i < otherLength; i++) {
            if (ar[offset + i] != s.charAt(i)) return false;
        }
        return true;
    }

    public boolean endsWith(String s) {
        int otherLength = s.length();
        if (otherLength > size) return false;
        for (int i = 1; i <= otherLength; i++) {
            if (ar[size - i] != s.charAt(otherLength - i)) return false;
        }
        return true;
    }

    public int compareTo(ArrayChar other) {
        int otherLength = other.getSize();
        int minLength = Math.min(otherLength, size);
        for (int i = 0; i < minLength; i++) {
            if (ar[i] != other.ar[i]) return ar[i] > other.ar[i] ? 1 : -1;
        }

        if (size == otherLength) return 0;
        return size < otherLength ? -1 : 1;
    }

    public int compareToIgnoreCase(ArrayChar other) {
        int otherLength = other.getSize();
        int minLength = Math.min(otherLength, size);
        for (int i = 0; i < minLength; i++) {
            if (Character.toUpperCase(ar[i]) != Character.toUpperCase(other.ar[i]))
                return Character.toUpperCase(ar[i]) > Character.toUpperCase(other.ar[i]) ? 1 : -1;
        }

        if (size == otherLength) return 0;
        return size < otherLength ? -1 : 1;
    }

    /**
     * This converts all chars to upper case in a sophisticated way: e.g., agrave
     * (a with `) to Agrave (A with `).
     */
    public void fancyToUpperCase() {
        for (int i = 0; i < size; i++) ar[i] = String2.fancyToUpperCase(ar[i]);
    }

    /**
     * This compares the two strings using String2.fancyToUpperCase (which knows about agrave,
     * etc.), so lowercase and uppercase variants of the same character sort near each other. Ties
     * of equal length are broken by a case-sensitive comparison.
     *
     * @return -1, 0, 1 if this &lt;, =, &gt; other
     */
    public int fancyCompareTo(ArrayChar other) {
        return fancyCompareToAt(other, 0);
    }

    /**
     * This compares the two strings, starting at offset, using String2.fancyToUpperCase (which
     * knows about agrave, etc.), so lowercase and uppercase variants of the same character sort
     * near each other. Ties of equal length are broken by a case-sensitive comparison.
     *
     * @return -1, 0, 1 if this &lt;, =, &gt; other
     */
    public int fancyCompareToAt(ArrayChar other, int offset) {
        int otherLength = other.getSize();
        int minLength = Math.min(otherLength, size);
        for (int i = offset; i < minLength; i++) {
            int diff =
                    String2.fancyToUpperCase(ar[i]) - String2.fancyToUpperCase(other.ar[i]);
            if (diff < 0) return -1;
            if (diff > 0) return 1;
        }

        if (size == otherLength) {
            // do second pass if needed
            for (int i = offset; i < minLength; i++) {
                int diff = ar[i] - other.ar[i];
                if (diff < 0) return -1;
                if (diff > 0) return 1;
            }
            return 0;
        }
        return size < otherLength ? -1 : 1;
    }

    public boolean equals(ArrayChar other) {
        if (other.getSize() != size) return false;
        for (int i = 0; i < size; i++) if (ar[i] != other.ar[i]) return false;
        return true;
    }

    public boolean equals(String chars) {
        if (chars.length() != size) return false;
        for (int i = 0; i < size; i++) if (ar[i] != chars.charAt(i)) return false;
        return true;
    }

    public void replace(int index, int nToReplace, String replacement) {
        delete(index, index + nToReplace - 1);
        insert(replacement, index);
    }

    /**
     * This replaces all non-overlapping occurances of substring find with Strings replacement.
     * replacement.equals(find) is ok.
     */
    public void replaceAll(String find, String replacement) {
        int findLen = find.length();
        if (findLen == 0) return;
        int replLen = replacement.length();
        int po = indexOf(find, 0);
        while (po >= 0) {
            replace(po, findLen, replacement);
            po = indexOf(find, po + replLen);
        }
    }

    public void replaceAll(char find, char replacement) {
        describeUpToDate = false;
        for (int i = 0; i < size; i++) if (ar[i] == find) ar[i] = replacement;
    }

    public void replaceAllIgnoreCase(String find, String replacement) {
        int findLen = find.length();
        if (findLen == 0) return;
        find = find.toUpperCase();
        int replLen = replacement.length();

        int po = indexOfIgnoreCase(find, 0);
        while (po >= 0) {
            replace(po, findLen, replacement);
            po = indexOfIgnoreCase(find, po + replLen);
        }
    }

    public void replaceAllChar(char find, char replacement) {
        describeUpToDate = false;
        for (int i = 0; i < size; i++) if (ar[i] == find) ar[i] = replacement;
    }

    /* Make a new ArrayChar with the specified capacity (at least 1). */
    public ArrayChar(int tCapacity) {
        size = 0;
        capacity = Math.max(1, tCapacity);
        try {
            ar = new char[capacity];
        } catch (Throwable t) {
            String error =
                    MustBe.throwableWithMessage(
                            "ArrayChar.constructor",
                            "Error during construction (" + tCapacity + ").",
                            t);
            Log.println(error);
            capacity = 2;
            ar = new char[capacity];
        }
    }

    /**
     * Constructor
     *
     * <p>This sets initial capacity to 64.
     */
    public ArrayChar() {
        this(64);
    }
}
