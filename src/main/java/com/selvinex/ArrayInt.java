package com.selvinex;

import java.util.Arrays;

/**
 * An ArrayInt is an int[] which automatically expands as needed.
 * This is a special Cohort ArrayList (like StringBuffer is a special String).
 * <p> For efficient speed, methods generally do minimal error checking.
 * <p> int's are signed integers with a range of MIN_VALUE=-2,147,483,648 to MAX_VALUE=2,147,483,647.
 * <p> Cohort uses 2000000000 to represent a missing/null value.
 */
public class ArrayInt implements ArrayType { 
    
    public static String className = "ArrayInt";
    public int[] ar;
    private int size;
    private int capacity;
    public int defaultValue = 0; //used by get(), pop(), peek() and insert()
    private boolean describeUpToDate = false;
    private int describeN = 0;
    private int describeMin, describeMax;
    private long describeSum;

    /**
     * The current number of elements that the ArrayInt can hold before having
     * to be expanded.
     *
     * @return the number of elements that the ArrayInt can hold before having
     * to be expanded..
     */
    public int capacity() {
        return capacity;
    }

    /**
     * This converts the contents of this list into a csv string.
     *
     * @return this as a csv String
     */
    public String toCSVString() {
        try {
            StringBuffer sb = new StringBuffer();
            // An empty list yields an empty string.
            for (int i = 0; i < size - 1; i++)
                sb.append(ar[i] + ", ");
            if (size > 0) sb.append(ar[size - 1] + "");
            return sb.toString();
        } catch (Throwable t) {
            return "[Error in ArrayInt.toCSVString]";
        }
    }


    /**
     * This returns a verbose list of the contents of this ArrayInt 
     * via "printToAble.print(s)".
     * "missing value"s are printed if they are present.
     *
     * @param printToAble is the receiver of the string, e.g., a File, a Table, a null.
     * @param prefix will be put at the beginning of each new line.
     * @param suffix will be put at the end.
     * @return a String (if receiver == null) or an empty string 
     * (if printToAble accepted the String s).
     */
    public String toPrintToAbleVerbose(PrintToAble printToAble, 
            String prefix, String suffix) {
        // This closes the current quoted string, concatenates a newline, and reopens a quote, so
        // the output reads as a multi-line string literal.
        String verboseNewline = "\"+" + String2.newline + "  \""; 
        String answer = "";
        printToAble.print(prefix + '"');
        for (int i = 0; i < size; i++) {
            // A continuation line is started before every tenth value except the first.
            if (i % 10 == 0 && i > 0) {
                answer = printToAble.print(verboseNewline);
                // A non-empty return means the receiver did not accept the text, so output stops
                // and that string is passed back.
                if (answer.length() > 0) return answer;
            }
            printToAble.print(String2.completeInt(ar[i], "."));
            if (i < size - 1) printToAble.print(", ");
        }
        return printToAble.print("\"" + suffix);
    }

    /**
     * This returns the contents of this ArrayInt via
     * "printToAble.print(s)", compacting repeated values by inserting a
     * number*, for example, 5,5,5 -> 3*5,
     * and using multiple lines to reduce the row length.
     *
     * @param printToAble is the receiver of the string, e.g., a File, a Table,
     * a null.
     * @param prefix will be put at the beginning of each new line.
     * @param suffix will be put at the end.
     * @return a String (if receiver == null) or an empty string
     * (if printToAble accepted the String s).
     */
    public String toPrintToAble(PrintToAble printToAble,
            String prefix, String suffix) {

        String answer = "";
        // The opening quote comes right after the prefix so the first value does not look like a
        // continuation line.
        printToAble.print(prefix + '"');  //avoid first item looking like continuation
        // With no elements, the result is just an empty quoted string followed by the suffix.
        if (size == 0) return printToAble.print("\"" + suffix);

        //separate each value with, or continuation line where endQuote + newline + " (makes printed string more readable)
        String endQuoteSpaceQuote = "\"+" + String2.newline + "  \""; 

        //start with the first value
        int repeat = 0;
        // last is the index where the current run started; runs and line breaks are tracked by
        // position, not by count.
        int last = 0;
        int next = ar[0];
        for (int i = 0; i < size; i++) {

            // Equal neighbours are collapsed into one "n*value" entry, e.g. 5,5,5,7 prints "3*5,
            // 7".
            if (ar[i] == next) {
                repeat++; 
            } else {
                if (repeat > 1) printToAble.print(repeat + "*");
                printToAble.print(String2.completeInt(next, ".")); 
                printToAble.print(", ");
                // A line break is added whenever the new run starts in a different block of ten
                // indices than the previous run, e.g. a run at 8 followed by one at 12.
                if (i / 10 != last / 10) {
                    answer = printToAble.print(endQuoteSpaceQuote);
                    if (answer.length() > 0) return answer;
                } 
                last = i;
                next = ar[i];
                repeat = 1;
            }
        }

        // The final run is printed outside the loop because it is only flushed when a different
        // value appears.
        if (repeat > 1) printToAble.print(repeat + "*");
        return printToAble.print(String2.completeInt(next, ".") + '"' + suffix);
    }


    /**
     * This returns the contents of this ArrayInt (compacting repeated values) 
     * as a nicely formatted string.
     *
     * @return a String
     */
    public String toString() {
        // The buffer is sized at roughly 4 characters per value plus one per 10 values for line
        // breaks, plus header space; it is only a starting capacity.
        ArrayChar sb = new ArrayChar(80 + size * 4 + size / 10);
        sb.concat(" ArrayInt with " + size + " elements:" + String2.newline);
        toPrintToAble(sb, "", String2.newline);
        return sb.toString();
    }
    
    /**
     * This returns the contents of this ArrayInt (compacting repeated values) 
     * as a nicely formatted string with color2 color names.
     *
     * @return a String
     */
    public String toColorString() {
        ArrayChar sb = new ArrayChar(80 + size * 4 + size / 10);
        sb.concat(" ArrayInt with " + size + " elements:" + String2.newline);
        toPrintToAbleColor(sb, "", String2.newline);
        return sb.toString();
    }

    /**
     * This reads nValues ints from a binary data input file. 
     * 
     * @param stream the FileInput.
     * @param offset is the first element to be written to.
     * @param nValues is the number of values to be read.
     * @return an error message ("" means no error)
     */
    public String fromFile(FileInput stream, int offset, int nValues) {
        // set() rejects indexes at or beyond size, so the target range must already exist.
        // Out-of-range values are dropped silently, and the only error returned is the stream's.
        for (int i = 0; i < nValues; i++)
            set(offset + i, stream.readInt());
        return stream.error;
    }

    /**
     * This writes nValues values, starting at offset, to a binary data file.
     *
     * @param stream a binary FileOutput stream.
     * @param offset is the first element to be read from
     * @param nValues is the number of values to be written.
     * @return an error message ("" if no error)
     */
    public String toFile(FileOutput stream, int offset, int nValues) {
        // A negative count writes nothing and is not reported as an error.
        if (nValues < 0) return "";
        if (offset + nValues > size) 
            return MustBe.notGreaterThan(className + "toFile", "offset+n", offset + nValues, size);
        for (int i = 0; i < nValues; i++)
            stream.writeInt(ar[offset + i]);
        return stream.error;
    }

    /**
     * This saves a complete ArrayInt: a short with the fileType, 
     *  an int with the number of bytes (without the fileType and nBytes), 
     *  the missingValue (if there is one), then the data.
     *
     * @param stream a binary FileOutput stream.
     * @param missingValue If this isn't 2000000000, it is written before the data. 
     * @param goodStart is the first element to be written 
     * @param howMany is the number of values to written.
     * @return an error message ("" if no error)
     */
    public String toFileComplete(FileOutput stream, short fileType, 
            int missingValue, int goodStart, int howMany) {
        // Checks happen before anything is written, so a rejected call leaves the stream
        // untouched.
        if (goodStart < 0) 
            return MustBe.greaterThan("ArrayInt.toFileComplete", "offset", goodStart, 0);
        if (howMany < 0) 
            return MustBe.greaterThan("ArrayInt.toFileComplete", "howMany", howMany, 0);
        if (goodStart + howMany > size) 
            return MustBe.error("ArrayInt.toFileComplete", 
                "Invalid 'offset' (" + goodStart + ") + " +
                "'howMany' (" + howMany + ") > size (" + size + ").");

        stream.writeShort(fileType);
        //write each element
        int nElements = howMany + (missingValue == 2000000000? 0 : 1);
        // The byte count excludes the short fileType and this int itself.
        stream.writeInt(4 * nElements); //nBytes
        if (missingValue != 2000000000)
            stream.writeInt(missingValue);
        return toFile(stream, goodStart, howMany);
    }

    /**
     * This returns the number of values from start through the last
     * non-missing value at or before end.
     *
     * @param start 
     * @param end 
     * @return the number of values
     */
    public int getNNotNull(int start, int end) {
        //find the last non-missingValue 
        for (int i = end; i >= start; i--) {
            if (ar[i] != 2000000000)
                return i - start + 1;
        }
        return 0;
    }


    /**
     * Clone this array into 'other'.
     * 
     * @return an error message (or "" if no error)
     */
    public String clone(ArrayInt other) {
        // defaultValue is copied even when the source is empty, so the target always takes on this
        // array's default.
        other.defaultValue = defaultValue;
        other.describeUpToDate = false; 
        if (size == 0) {
            other.clear();
            return "";
        }
        // If resizing the target fails, the target keeps its old contents and the error is
        // returned.
        String msg = other.setSize(size);
        if (msg.length() == 0)
            System.arraycopy(ar, 0, other.ar, 0, size);
        return msg;
    }

    /**
     * This swaps the values in the array: a=b and b=a.
     *
     * @param a the a index
     * @param b the b index
     */
    public void swap(int a, int b) {
        int i = ar[a];
        ar[a] = ar[b];
        ar[b] = i;
    }

    /** 
     * This finds the smallest and largest non-missing-value values
     * and gets N and Sum.
     * IF THIS IS CHANGED, ALSO CHANGE ARRAYFLOAT AND ARRAYDOUBLE VERSIONS.
     *
     * @param ignoreError if true, this recalculates even if the values are up to date.
     */
    public void describe(boolean ignoreError) {

        // Cached statistics are reused unless a caller forces a recalculation. Every mutator must
        // clear describeUpToDate, or stale values will be returned.
        if (ignoreError == false && describeUpToDate) return; 
        describeUpToDate = true;

        // Any value at or above 2000000000 counts as missing and is left out of all the
        // statistics.
        int mv = 2000000000;
        describeN = 0;
        describeSum = 0; 
        // Min and max start at the opposite extremes, so the first counted value replaces both.
        describeMin = mv;
        describeMax = -mv;
        for (int i = 0; i < size; i++) {
            int d = ar[i];
            if (d < mv) {
                describeN++;
                // The sum is a long so that adding many ints cannot overflow.
                describeSum += d;
                if (d < describeMin) describeMin = d;
                if (d > describeMax) describeMax = d;
            }
        }    
    }

    /** 
     * This returns the number of non-missing-value values.
     * <p>This calls describe(false).
     *
     * @return the number of non-missing-value values
     */
    public int describeN() {
        describe(false);
        return describeN;
    }

    /** 
     * This returns the sum of the non-missing-value values.
     * <p>This calls describe(false).
     *
     * @return the sum of the non-missing-value values
     */
    public double describeSum() {
        describe(false);
        return describeSum;
    }

    /** 
     * This returns the minimum of the non-missing-value values (1e300 if none).
     * <p>This calls describe(false).
     *
     * @return the minimum of the non-missing-value values
     */
    public double describeMin() {
        describe(false);
        // 1e300 is the no-data result when every value is missing or the array is empty.
        return describeN > 0? describeMin : 1E300;
    }

    /** 
     * This returns the maximum of the non-missing-value values (1e300 if none).
     * <p>This calls describe(false).
     *
     * @return the maximum of the non-missing-value values
     */
    public double describeMax() {
        describe(false);
        return describeN > 0? describeMax : 1E300;
    }

    /** 
     * This returns the mean of the non-missing-value values.
     * <p>This calls describe(false).
     *
     * @return the mean of the non-missing-value values
     */
    public double describeMean() {
        // describeSum() is called first, so it fills the cache that describeN() then reuses.
        return Math2.divide(describeSum(), describeN());
    }


    /**
     * This ensures that the capacity is at least 'min'.
     *
     * @param min the minimum capacity
     * @param exact if true, the capacity becomes exactly min; else it is doubled until it is at least min
     * @return an error message (or "" if no error)
     */
    public String ensureCapacity(int min, boolean exact) {
        // Doubling from capacity alone only terminates because capacity is never below 1 (the
        // constructor enforces max(1, initialCapacity)); a capacity of 0 would loop forever here.
        if (capacity >= min) return "";
        // Requests of 250,000,000 or more elements are refused up front with an out-of-memory
        // message instead of attempting the allocation.
        if (min >= 250000000) 
            return MustBe.error(className,
                Translate.OutOfMemory + " (" + min + ").");

        //remember old values in case error
        int oldCapacity = capacity;
        try {
            if (exact==false) {
                // With exact==false, growth goes by powers of two from the current capacity, e.g.
                // capacity 4 and min 9 gives 8 and then 16.
                while (capacity < min)
                    capacity <<= 1;  //double capacity
            } else {
                capacity = min;
            }
            // The new array is allocated before ar is replaced, so if allocation throws, the old
            // contents stay intact.
            int[] temp = new int[capacity];
            System.arraycopy(ar, 0, temp, 0, size);
            ar = temp;
            return "";

        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage(
                    "ArrayInt.ensureCapacity", 
                    "Error during transfer (" + min + ").", t);
            Log.println(msg);
            // Only capacity needs restoring on failure, because ar is reassigned only after the
            // new array is fully allocated and filled.
            capacity = oldCapacity;
            return msg;
        }
    }

    /**
     * This reduces the capacity to fit the current size.
     *
     * @param exact if true, the capacity becomes max(1, size); else the current
     *    capacity is halved while it is at least size, then doubled once
     * @return an error message (or "" if no error)
     */
    public String trimToSize(boolean exact) {
        int target;
        if (exact) {
            target = Math.max(1, size);
        } else {
            int tCapacity = capacity;
            // The non-exact path halves until the value drops below size and then doubles once,
            // giving the smallest power-of-two step at or above size. For example, capacity 64 and
            // size 10: 64→32→16→8, then 8<<1=16.
            while (tCapacity > 1 && tCapacity >= size)
                tCapacity >>= 1;
            // max(size, ...) covers size 0 and 1, where halving stops at 1 and the doubled result
            // could otherwise disagree with size.
            target = Math.max(size, tCapacity << 1);
        }
        // Returning early when no change is needed skips an allocation and copy.
        if (capacity == target) return "";
        try {
            int[] temp = new int[target];
            System.arraycopy(ar, 0, temp, 0, size);
            ar = temp;
            capacity = target;
            return "";
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage(
                    "ArrayInt.trimToSize", 
                    "Error during transfer (" + target + ").", t);
            Log.println(msg);
            return msg;
        }
    }


    /**
     * This adds an item to the end of the array, expanding it if needed.
     *
     * @param anInt
     * @return an error message (or "" if no error)
     */
    public final String add(int anInt) {
        describeUpToDate = false;
        String msg = "";
        // Growth only happens when full, and then by doubling, so appends cost amortized constant
        // time.
        if (size >= capacity) { 
            msg = ensureCapacity(size + 1, false);
            if (msg.length() > 0) return msg;
        }
        ar[size] = anInt;
        size++;
        return msg;
    }

    /**
     * This adds 'n' elements from the 'array' to this ArrayInt.
     *
     * @param array an int[]
     * @param n the number of elements of the array to be added (must be <= array.length)
     * @return an error message (or "" if no error)
     */
    public String addIntArray(int[] array, int n) {
        describeUpToDate = false;
        // Without this range check, arraycopy would throw on a bad n rather than returning a
        // message.
        if (n < 0 || n > array.length) 
            return MustBe.between("ArrayInt.addIntArray", "n", n, 0, array.length);
        // Reserving space for all n values at once avoids repeated doubling for bulk appends.
        String msg = ensureCapacity(size + n, false);
        if (msg.length() > 0) return msg;
        System.arraycopy(array, 0, ar, size, n);
        size += n;
        return msg;
    }

    /**
     * Get the element at 'index'.
     *
     * @param index 0..
     * @return element i (or defaultValue if trouble)
     *    
     */
    public final int get(int index) {
        if (index >= 0 && index < size) return ar[index]; 
        return defaultValue;
    }

    /**
     * Like get, except this returns 2000000000 if no value.
     *
     * @param index 0..
     * @return element i (2000000000 if trouble)
     *    
     */
    public final int getInt(int index) {
        if (index >= 0 && index < size) return ar[index]; 
        return 2000000000;
    }

    /**
     * Like getInt, with no index checks.
     * 
     * @param index 0..
     * @return element i (or trouble)
     *    
     */
    public final int getIntNoCheck(int index) {
        return  ar[index];
    }

    /** 
     * This returns the element as a double (1e300 if missing value or trouble).
     *
     * @param index 0...
     */
    public final double getDouble(int index) {
        if (index >= 0 && index < size) {
            int b = ar[index]; 
            // Values at or above the missing marker become 1e300, so they stay distinct from real
            // numbers when used as doubles.
            return b >= 2000000000? 1E300 : b;
        }
        return 1E300;
    }

    /** 
     * This returns the element as a double (1e300 if missing value).
     *
     * @param index 0...
     */
    public final double getDoubleNoCheck(int index) {
        int b = ar[index];
        return b >= 2000000000? 1E300 : b;
    }

    /**
     * This returns the index'th element as a String (or "" if missing value).
     *
     * @param index
     */
    public final String getString(int index) {
        if (index >= 0 && index < size) {
            int i = ar[index]; 
            // Missing values come out as an empty string, not their number.
            return i >= 2000000000? "" : String.valueOf(i);
        } else return "";
    }

    /**
     * This returns the index'th element as a String (or "" if missing value),
     * placed in the destination ArrayChar.
     *
     * @param index
     */
    public ArrayChar getArrayChar(int index, ArrayChar destination) {
        destination.assign(getString(index));
        return destination;
    }

    /**
     * This assigns anInt to the element at 'where'.
     *
     * @param where 0...
     * @param anInt the value
     */
    public String set(int where, int anInt) {
        // set only replaces existing elements; it never grows the array.
        if (where < 0 || where >= size) 
            return MustBe.between("ArrayInt.set", "where", where, 0, size - 1); 
        describeUpToDate = false;
        ar[where] = anInt;
        return "";
    }

    /**
     * This sets anInt in the element at 'where' (same as set).
     *
     * @param where
     * @param anInt the new value
     */
    public String setInt(int where, int anInt) {
        return set(where, anInt);
    }

    /** 
     * This sets the index'th element as a double (rounded to an int).
     *
     * @param index
     */
    public String setDouble(int index, double d) {
        // Rounding and the handling of out-of-range doubles are whatever Math2.roundi does.
        return set(index, Math2.roundi(d));
    }

    /**
     * This sets the index'th element from a String.
     *
     * @param index
     */
    public String setString(int index, String s) {
        return set(index, String2.toInt(s));
    }

    /**
     * This removes the last value and returns it. 
     *
     * @return The removed last value (or default value if size==0).
     */
    public int pop() {
        if (size > 0) {
            describeUpToDate = false;
            // The popped slot is left in place; only size shrinks.
            --size;
            return ar[size];
        }
        return defaultValue;
    }

    /**
     * Like pop, but this just returns the indexed element (no change in size).
     * If n is from -size to -1, this returns ar[size+n] (negative n!).
     * -1 is the last element, -2 is the second to last element, ...
     *
     * @return ar[size+n] (or defaultValue if n is out of range)
     */
    public int peek(int n) {
        //n=-1 -> ar[size + n] = ar[size -1], 
        //n=-size -> ar[size + n] = ar[0]
        if (n >= 0 || -n > size) return defaultValue;
        // Valid n runs from -size to -1, e.g. with size 5, n=-5 reads ar[0].
        return ar[size + n];
    }

    /**
     * This clears the ArrayList (sets its size to 0).
     * This doesn't alter the underlying array and doesn't set values to 0.
     */
    public void clear() {
        describeUpToDate = false;
        // Old values remain in ar beyond size and can reappear through setSize.
        size = 0;
    }

    /**
     * This sets the current size.
     * If size is increased, this does NOT prefill with defaultValue.
     *
     * @param newSize an integer
     * @return an error message (or "" if no error)
     */
    public String setSize(int newSize) {
        // Growing via setSize exposes whatever the backing array already held in the new slots,
        // which may be leftovers from earlier contents.
        return lowSetSizeAndValue(newSize, false, 0);
    }

    /**
     * This sets the current size. If size is increased, the new elements
     * are set to value.
     *
     * @param newSize an integer
     * @param value the value used to fill the new elements
     * @return an error message (or "" if no error)
     */
    public String setSizeAndValue(int newSize, int value) {
        return lowSetSizeAndValue(newSize, true, value);
    }

    private String lowSetSizeAndValue(int tSize, boolean setValue, 
            int defaultInt) {
        describeUpToDate = false;
        // A negative size is treated as 0 rather than reported.
        if (tSize < 0) tSize = 0;
        String msg = "";
        if (tSize > capacity) {
            msg = ensureCapacity(tSize, false);
            if (msg.length() > 0) return msg;
        }
        if (setValue && tSize > size) {
            // Only slots from the old size up to the new size are filled, so existing values are
            // kept.
            Arrays.fill(ar, size, tSize, defaultInt);
        }
        size = tSize;
        return msg;
    }

    /**
     * This gets the current size.
     *
     * @return the current size
     */
    public final int getSize() { return size; }


    /**
     * This sets all the elements to the specified value.
     *
     * @param anInt the value
     */
    public void setAll(int anInt) {
        describeUpToDate = false;
        Arrays.fill(ar, 0, size, anInt);
    }

    /**
     * This returns true if all current elements = 'anInt'.
     * This returns true if size=0.
     *
     * @param anInt the value
     * @return true if all elements = anInt
     */
    public boolean allEqual(int anInt) {
        for (int i = 0; i < size; i++) 
            if (ar[i] != anInt) 
                return false;
        return true;
    }

    /**
     * This inserts 'n' values (filling with defaultValue or not filling)
     * beginning at element position 'where'.
     * 0 <= where <= size.
     * The values previously at and after 'where' are pushed
     * to the high end.
     * This method will automatically expand the size of the array as necessary.
     *
     * @param n the number of values to be inserted
     * @param where the position of the first inserted value (0...)
     * @param fillWithDefaultValue If true, the 'n' values are initialized
     *    to defaultValue. If false, their value is undefined.
     * @return an error message (or "" if no error)
     */
    public String insert(int where, int n, boolean fillWithDefaultValue) {
        if (where < 0 || where > size) 
            return MustBe.between(className + ".insert", "Where", 
                where, 0, size);
        if (n <= 0) return "";
        describeUpToDate = false;

        // Capacity is checked before shifting, so a failed expansion leaves the contents
        // unchanged.
        String msg = ensureCapacity(size + n, false);
        if (msg.length() > 0) return msg;
        // arraycopy handles overlapping ranges, so the tail can be shifted right within the same
        // array.
        if (where < size)
            System.arraycopy(ar, where, ar, where + n, size - where);
        if (fillWithDefaultValue)
            Arrays.fill(ar, where, where + n, defaultValue);
        size += n;
        return "";
    }

    /**
     * This deletes elements 'first' through 'last' (inclusive).
     * 
     * @param first a valid index
     * @param last a valid index, inclusive
     */
    public void delete(int first, int last) {
        // Out-of-range bounds are clipped rather than rejected, e.g. delete(-3, 100) on size 5
        // empties the array. Fully invalid ranges do nothing.
        if (first > last || last < 0 || first >= size) return;
        describeUpToDate = false;
        first = Math.max(0, first);
        last  = Math.min(size - 1, last);
        if (last < size - 1) 
            System.arraycopy(ar, last + 1, ar, first, size - (last + 1));
        size -= last - first + 1;
    }


    /**
     * This moves/copies elements from the specified range 
     * (inclusive, 0..) to the specified
     * destination (0.. +1(since it is inserted before that element)).
     * If removeOriginal=true (i.e., align), 
     * THIS MUST BE USED TO SYNCHRONIZE RELATED ArrayList OBJECTS.
     *
     * @param removeOriginal if true, the elements are removed from their original
     *    location; else they also remain there.
     * @param first the first element to be moved
     * @param last  (inclusive)
     * @param destination is the element before which the (first..)last elements
     *    will be put.
     * @return an error message (or "" if no error)
     */
    public String move(boolean removeOriginal, int first, int last, int destination) {
        //if nothing to move:
        if (first > last) return "";
        // The remaining checks assume first <= last, because of the early return above.
        if (removeOriginal && first == destination) return ""; //moving to where it already is

        //error checks
        if (first < 0) return MustBe.atLeast(className + ".move",   "First", first, 0);
        if (last >= size) return MustBe.lessThan(className + ".move", "Last",  last, size);  
        if (destination < 0 || destination > size) 
            return MustBe.between(className + ".move",  "Destination", destination, 0, size);
        // A destination inside the moved range is refused, since the inserted gap would split the
        // source.
        if (destination > first && destination <= last) 
            return MustBe.notBetween(className + ".move", "Destination", destination, first + 1, last); 

        //calculate nElements
        int nToProcess = last - first + 1;

        //make room in this ArrayInt  (before or after elements being moved)
        String msg = insert(destination, nToProcess, false);
        if (msg.length() > 0) return msg; 

        //copy selected range to 'destination'
        if (destination <= first) {first += nToProcess; last += nToProcess;}
        System.arraycopy(ar, first, ar, destination, nToProcess);  

        //delete the selected range?
        if (removeOriginal) 
            delete(first, last);

        return "";
    }

    /**
     * This sets the contents of this ArrayList with a set of csv strings.
     * "*" indicates replicate the next value some number of times.
     * e.g., 4*3, would be equivalent to 3,3,3,3.
     * Each string is converted with String2.toInt.
     * 
     * @param csv a comma-separated-value String with the data values
     * @return nItems imported
     */
    public int resetWithCSV(String csv) {
        describeUpToDate = false;
        clear();
        if (csv == null)
            return 0;

        csv = csv.trim();   
        int cstart = 0;
        int clength = csv.length();

        //ensure there was some data
        if (clength == 0)
            return 0;
        // The loop runs with <= so the text after the final comma is handled as one more item.
        for (int cpo = 0; cpo <= clength; cpo++) {
            //find comma or end
            while (cpo < clength && csv.charAt(cpo) != ',') cpo++;
            String s = String2.substring(csv, cstart, cpo);

            int ti = s.indexOf('*');
            // An asterisk at position 0 is not read as a repeat; the whole item is passed to
            // String2.toInt.
            if (ti > 0) {  //might be -1 or 0
                // The repeat count is clamped to 0..250000000, with 0 used if it is unparsable, so
                // a bad count adds nothing instead of failing.
                int tn = Math2.minMaxDef(0, 250000000, 0, String2.simpleToInt(s.substring(0, ti).trim()));
                int tt = String2.toInt(s.substring(ti + 1, s.length())); 
                setSizeAndValue(size + tn, tt);  
            } else {
                add(String2.toInt(s));
            }
            cstart = cpo + 1;
        }
        return size;
    }

    /**
     * This sets the contents of this ArrayInt with the 
     * elements in the ArrayString.
     * <br>Each string in the ArrayString is passed to String2.toInt() and stored.
     * 
     * @param sa ArrayString with the data values
     * @return nItems imported
     */
    public int resetWithArrayString(ArrayString sa) {
        describeUpToDate = false;
        clear();
        if (sa == null) return 0;
        int tSize = sa.getSize();
        setSize(tSize); //not setSizeAndValue(size, default) -- unneccesary
        // If setSize could not allocate, the reached size is returned and no values are parsed.
        if (this.size != tSize) return this.size;
        for (int i = 0; i < tSize; i++)
            ar[i] = String2.toInt(sa.get(i));
        return this.size;
    }

    /**
     * This returns the index of the first occurrence of the value (or -1 if not found).
     * 
     * @param value a value to be sought
     * @param startIndex the index at which to start searching
     * @return the index of the first occurrence of the value (or -1 if not found).
     */
    public int indexOf(int value, int startIndex) {
        // A negative start index is treated as 0.
        for (int i = Math.max(0, startIndex); i < size; i++)
            if (ar[i] == value)
                return i;
        return -1;
    }

    /**
     * This returns a copy of the first size elements.
     * 
     * @return a new int[] with the values (or null if trouble, like OutOfMemoryError).
     */
    public int[] toArray() {
        try {
            int ta[] = new int[size];
            System.arraycopy(ar, 0, ta, 0, size);
            return ta;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * This sets all elements which are &gt;= 0 to newValue.
     *
     * @param newValue the new value for elements &gt;= 0
     */
    public void setAllGE0(int newValue) {
        describeUpToDate = false;
        for (int i = 0; i < size; i++) {
            if (ar[i] >= 0) ar[i] = newValue; 
        }
    }

    /**
     * This sets all active elements to newValue, except active elements with -1
     * (which aren't changed).
     *
     * @param newValue the new value for active values
     */
    public void setAllNEM1(int newValue) {
        describeUpToDate = false;
        for (int i = 0; i < size; i++) {
            if (ar[i] != -1) ar[i] = newValue; 
        }
    }    

    /**
     * This sets all elements which are &gt;= 0 to newValue.
     * If no element is &gt;= 0, this sets all values to newValue.
     *
     * @param newValue the new value
     */
    public void setAllGE0orAll(int newValue) {
        describeUpToDate = false;
        boolean foundOne = false;
        for (int i = 0; i < size; i++) {
            if (ar[i] >= 0) {
                ar[i] = newValue;
                foundOne = true;
            }
        }

        //if no value set above, set all values
        if (!foundOne)
            setAll(newValue);
    }

    /**
     * This sets the specified element to newValue, but only if it is currently 
     * &gt;= 0. Otherwise this does nothing.
     *
     * @param index 
     * @param newValue the new value
     */
    public void setGE0(int index, int newValue) {
        // get returns defaultValue for a bad index, so an out-of-range index still calls set when
        // defaultValue is >= 0; set then returns an error that is ignored here.
        if (get(index) >= 0) { 
            describeUpToDate = false;
            set(index, newValue);
        }
    }

    /**
     * This sorts the array from low to high (using a shell sort).
     * In ascending order, missing values sort to the high end.
     *
     * <p>The shell sort is fast, compact, and works well for all sizes.
     *
     * @param ascending if false, this sorts in reverse (descending) order
     */
    public void sort(boolean ascending) {
        int nItems = size;  
        int i,j,incr;
        int B1, B2;
    
        // The gap starts at half the size and is halved each pass, ending with a plain insertion
        // pass at gap 1.
        incr = nItems/2;
        do {
            // With size 0 or 1 the gap is 0 on the first pass. The inner loop's bound lets i run
            // from 1 to nItems with incr 0, and the equal-value branch ends the while immediately,
            // so nothing changes.
            for (i = 1; i <= nItems - incr; i++) {
                j = i-1;
                while (j >= 0) {
                    B1 = ar[j+incr];
                    B2 = ar[j];
                    if (B1 == B2) {
                        //do nothing
                        j = -1;
                    } else if ((ascending && B1 >= B2) || 
                               (!ascending && B1 <= B2)) {                        
                        //do nothing
                        j = -1;
                    } else {
                        //swap
                        ar[j+incr] = B2;
                        ar[j] = B1;
                        j -= incr;
                    }
                }
            }
            incr = incr/2;
        } while (incr != 0);
    }

    /** 
     * This changes the values in the array from one value to another.
     * Only exact matches are changed.
     * 
     * @param from the value to be changed
     * @param to the value to which it will be changed
     * @return the number of elements changed
     */
    public int changeTo(int from, int to) {
        describeUpToDate = false;
        int count = 0;
        for (int i = 0; i < size; i++)
            if (ar[i] == from) {
                count++;
                ar[i] = to;
            }
        return count;
    }

    /**
     * This prints the contents of this ArrayInt via
     * "printToAble.print(s)", compacting repeated values by inserting a
     * number*, for example, 5,5,5 -> 3*5,
     * and using multiple lines to reduce the row length.
     * The only difference between this and toPrintToAble is 
     * hex is used instead of dec.
     *
     * @param printToAble is the receiver of the string, e.g., a File, a Table,
     * a null.
     * @param prefix will be put at the beginning of each new line.
     * @param suffix will be put at the end.
     */
    public void toPrintToAbleHex(PrintToAble printToAble, String prefix, String suffix) {
        printToAble.print(prefix + '"');  //avoid first item looking like continuation
        // Unlike the other printers, the empty case prints only the suffix, without a closing
        // quote.
        if (size == 0) {
            printToAble.print(suffix);
            return;
        }

        //separate each value with, or continuation line where endQuote + newline + " (makes printed string more readable)
        String endQuoteNewlineSpaceQuote = "\"+" + String2.newline + "  \""; 

        //start with the first value
        int repeat = 0;
        int last = 0;
        int next = ar[0];
        for (int i = 0; i < size; i++) {

            if (ar[i] == next) {
                repeat++; 
            } else {
                if (repeat > 1) printToAble.print(repeat + "*");
                printToAble.print(String2.hexString(next, 0)); 
                printToAble.print(", ");
                // Receiver failures are not checked here, since this method returns nothing.
                if (i / 10 != last / 10) 
                    printToAble.print(endQuoteNewlineSpaceQuote);
                last = i;
                next = ar[i];
                repeat = 1;
            }
        }

        if (repeat > 1) printToAble.print(repeat + "*");
        printToAble.print(String2.hexString(next, 0) + '"' + suffix);
    }

    /**
     * This returns the contents of this ArrayInt via
     * "printToAble.print(s)", with each value shown as a color2 color name.
     * 
     *
     * @param printToAble is the receiver of the string, e.g., a File, a Table,
     * a null.
     * @param prefix will be put at the beginning of each new line.
     * @param suffix will be put at the end.
     * @return a String (if receiver == null) or an empty string
     * (if printToAble accepted the String s).
     */
    public String toPrintToAbleColor(PrintToAble printToAble, String prefix, String suffix) {

        String answer = "";
        printToAble.print(prefix + '"');  //avoid first item looking like continuation
        // The empty case prints the suffix without a closing quote.
        if (size == 0) return printToAble.print(suffix);

        //separate each value with, or continuation line where endQuote + newline + " (makes printed string more readable)
        String endQuoteSpaceQuote = "\"+" + String2.newline + "  \""; 

        //start with the first value
        int repeat = 0;
        int last = 0;
        int next = ar[0];
        for (int i = 0; i < size; i++) {

            if (ar[i] == next) {
                repeat++; 
            } else {
                if (repeat > 1) printToAble.print(repeat + "*");
                printToAble.print(Color2.intToColor2Name(next)); 
                printToAble.print(", ");
                if (i / 10 != last / 10) {
                    answer = printToAble.print(endQuoteSpaceQuote);
                    if (answer.length() > 0) return answer;
                } 
                last = i;
                next = ar[i];
                repeat = 1;
            }
        }

        if (repeat > 1) printToAble.print(repeat + "*");
        return printToAble.print(Color2.intToColor2Name(next) + '"' + suffix);
    }

    /** 
     * This adds n to each value. 
     *
     * @param n an int.
     */
    public void addN(int n) {
        if (n == 0) return;
        describeUpToDate = false;
        for (int i = 0; i < size; i++) {
            // The addition can wrap around past MAX_VALUE, and missing values are shifted like any
            // other value.
            ar[i] += n;
        }
    }

    /**
     * This reverses the order of the items in the array.
     *
     */
    public void reverse() {
        int lastI = size - 1;
        // With an odd size, the middle element stays in place.
        int size2 = size / 2;
        for (int i = 0; i < size2; i++) {
            int anInt = ar[i];
            ar[i] = ar[lastI - i];
            ar[lastI - i] = anInt;
        }
    }


    /**
     * Constructs an ArrayInt with an initial capacity of 'initialCapacity'.
     *
     * @param initialCapacity (use 1 or more)
     */
    public ArrayInt(int initialCapacity) {
        size = 0;
        // A capacity of at least 1 is required so that doubling in ensureCapacity can grow it.
        capacity = Math.max(1, initialCapacity);  //just to be safe
        try {
            ar = new int[capacity];
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayInt.constructor", 
                "Error during construction (" + initialCapacity + ").", t);
            Log.println(msg);
            // If allocation fails, the object falls back to a small array so it stays usable.
            capacity = 2;
            ar = new int[capacity];
        }
    }

    /**
     * Constructs an ArrayInt with an initial capacity of 4.
     */
    public ArrayInt() {
        this(4);
    }

    /**
     * Constructs an ArrayInt by calling resetWithCSV(csv)
     */
    public ArrayInt(String csv) {
        this(4);
        resetWithCSV(csv);
    }

}
