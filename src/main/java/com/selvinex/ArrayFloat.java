package com.selvinex;

import java.util.Arrays;

public class ArrayFloat implements ArrayType {

/* ArrayFloat encapsulates an array of floats and some related methods. */

    public static String className = "ArrayFloat";
    public float ar[] = null; //public for direct access
    private int size;
    private int capacity;  //number of things it can hold before it has to be enlarged
    public float defaultValue = 0.0F;
    private boolean describeUpToDate = false;
    private int describeN = 0;
    private float describeSum; 
    private float describeMin; 
    private float describeMax; 

    /**
     * The constructor.
     *
     * @param tCapacity the initial maximum number of things the array can 
     *   hold before it has to be enlarged 
     */
    public ArrayFloat(int tCapacity) {
        size = 0;
        // A capacity of at least 1 lets ensureCapacity grow by doubling; a 0 would loop forever.
        capacity = Math.max(1, tCapacity);
        try {
            ar = new float[capacity];
        } catch (Throwable t) {
            Log.println(MustBe.throwableWithMessage("ArrayFloat.constructor", "Error during construction (" + tCapacity + ").", t));
            // Falls back to a small array so the object is still usable after a failed large
            // allocation.
            capacity = 2;
            ar = new float[capacity];
        }
    }

    /** 
     * Constructor: This calls ArrayFloat with an initialCapacity of 4.
     *
     */
    public ArrayFloat() {
        this(4);
    }

    /**
     * Return the maximum number of things the array can hold before it has to be enlarged.
     *
     * @return the current size of the internal array holding the data
     */
    public int capacity() {return capacity;}

    /**
     * This returns the array as a string representing
     * a java 1.2+ literal in which comments and newlines can be safely inserted anywhere. 
     * The items MUST 'write' themselves as a single line as if they had just been constructed
     * with new. (I.e., String items must take care of converting \ and " to:
     * \\ and \", respectively and insert a \" at the beginning and end of the string, etc.)
     *
     * @param writer a PrintToAble that receives the array information.
     * @param linePrefix used to put at the beginning of lines
     * @param lineSuffix  If not "", this is printed at the end of the line
     * @return Return "" if no error; else return an error string
     */
    public String toPrintToAbleVerbose(PrintToAble writer, String linePrefix, String lineSuffix) {
        // Closes the current quoted literal, joins with + and starts a new line and quote, so the
        // output stays a valid string-concatenation literal.
        final String lineBreak = "\"+" + String2.newline + "  \"";
        String err;
        String s = "";

        //print the array 
        writer.print(linePrefix+'"');
        for (int i = 0; i < size; i++) {
            // Breaks the line before every 10th item after the first, i.e. at items 10, 20, ....
            if (i%10 == 0 && i > 0) {err = writer.print(lineBreak);  if (err.length() > 0) return err;}

            writer.print(String2.completeFloat(ar[i], "."));
            if (i < size - 1) writer.print(", ");
        }
        writer.print("\"" + lineSuffix);
        return "";
    }
    /**
     * This returns the array as a string representing
     * a java 1.2+ literal in which comments and newlines can be safely inserted anywhere. 
     * The items MUST 'write' themselves as a single line as if they had just been constructed
     * with new. (I.e., String items must take care of converting \ and " to:
     * \\ and \", respectively and insert a \" at the beginning and end of the string, etc.)
     * Runs of identical values are written as n*value.
     *
     * @param writer a PrintToAble that receives the array information.
     * @param linePrefix used to put at the beginning of lines
     * @param lineSuffix typically ",\n"
     * @return Return "" if no error; else return an error string
     */
    public String toPrintToAble(PrintToAble writer, String linePrefix, String lineSuffix) {
        String s = "";

        //print the array
        writer.print(linePrefix+'"');
        // An empty array yields just "" plus the suffix; the loop below needs ar[0] as its first
        // run value.
        if (size == 0) return writer.print("\"" + lineSuffix);

        //get ready 
        final String lineBreak = "\"+" + String2.newline + "  \"";
        String err;
        int n = 1; //number of identical values
        int lastNLPrint = 0; //item number of last value change 
        // The first element starts the first run as n=1, so the loop starts at i=1.
        float lastValue = ar[0];

        //print data
        for (int i = 1; i < size; i++) {

            //is next thing the same?
            if (ar[i] == lastValue) 
                n++;

            //different 
            else {
                //print the old
                if (n > 1) writer.print(n + "*");
                writer.print(String2.completeFloat(lastValue, ".") + ", ");

                //print a newline (if appropriate)
                if (i/10 != lastNLPrint/10) {
                    err = writer.print(lineBreak);
                    if (err.length() > 0) return err;
                }
                lastNLPrint = i;

                //reset counters
                lastValue = ar[i];
                n = 1;
            }
        }

        //print the final duplicates (if needed)
        if (n > 1) writer.print(n + "*");
        return writer.print(String2.completeFloat(lastValue, ".") + '"' + lineSuffix);
    }

    /**
     * This returns a string representation of this array, using toPrintToAble.
     *
     * @return a String representation of this array
     */
    public String toString() {
        // Capacity is a rough estimate of the output length: a header plus about 5 chars per value
        // and one per line break.
        ArrayChar ac = new ArrayChar(80 + size * 5 + (size / 10));
        ac.concat(" ArrayFloat with " + size + " elements:" + String2.newline);
        toPrintToAble(ac, "", String2.newline);
        return ac.toString();
    }

    /**
     * Read values from a FileInput into this array.
     * If error occurs, this returns the non-null error message.
     * The rest of the array isn't changed.
     *
     * @param i the FileInput to read from
     * @param offset the first position to be read (0.. )
     * @param n the number of items to be read
     * @return a non-null error message (or "" if not)
     */
    public String fromFile(FileInput i, int offset, int n) {
        // set() rejects indexes >= size, so the caller must have sized the array to at least
        // offset+n beforehand; out-of-range items are read but not stored.
        for (int j = 0; j < n; j++) 
            set(offset+j, i.readFloat());
        return i.error;
    }

    /**
     * Write the contents to a DataFile in binary.
     * If error occurs, this returns the non-null error message.
     * The rest of the array isn't changed.
     *
     * @param dos the dataOutputStream (it isn't closed)
     * @param offset the initial element number
     * @param n the number of items to be written
     * @return a non-null error message (or "" if not)
     */
    public String toFile(FileOutput dos, int offset, int n) {
        // A negative count writes nothing and is not treated as an error.
        if (n < 0) return "";
        if (offset + n > size)
            return MustBe.notGreaterThan(className + ".toFile", 
                "offset+n", offset + n, size);

        for (int i = 0; i < n; i++) 
            dos.writeFloat(ar[offset + i]);
        return dos.error; //no checking needed
    }

    /**
     * This writes the contents to a FileOutput, e.g.,
     *   <br>[ArrayType: 2 bytes]
     *   <br>[int: count, equals nBytes below + 4 bytes (if not suppressed)]
     *   <br>[int: original number of stored elements] (if not suppressed)
     *   <br>[bytes: from original array]
     * The rest of the array isn't changed.
     *
     * @param dos the FileOutput to be written to (it isn't closed)
     * @param arrayType the array type code written first
     * @param originalNumberOfStoredValues the number inserted as [int: original number of stored elements]
     *    (2000000000 suppresses it)
     * @param offset the initial element number
     * @param n the number of items to be written
     * @return a non-null error message (or "" if not)
     */
    public String toFileComplete(FileOutput dos, 
        short arrayType, int originalNumberOfStoredValues, int offset, int n) {

        if (offset < 0)
            return MustBe.greaterThan("ArrayFloat.toFileComplete", "offset", offset, 0);
        if (n < 0)
            return MustBe.greaterThan("ArrayFloat.toFileComplete", "howMany", n, 0);
        if (offset + n > size)
            return MustBe.error("ArrayFloat.toFileComplete", 
                "Invalid 'offset' (" + offset +
                ") + 'howMany' (" + n + ") > size (" + size + ").");
        
        dos.writeShort(arrayType);
        // The count is bytes after this int: 4 per float plus 4 for the original-count int when it
        // is written; e.g. n=3 with the count written gives 16.
        dos.writeInt(n * 4 + 
            (originalNumberOfStoredValues == 2000000000? 0 : 4));
        if (originalNumberOfStoredValues != 2000000000) 
            dos.writeInt(originalNumberOfStoredValues);
        return toFile(dos, offset, n);
    }



    /**
     * This looks backwards from stop for the last valued (non-missing) item
     * in [start, stop].
     * This doesn't change this array.
     *
     * @param start 0..
     * @param stop the last index to be checked (inclusive)
     * @return the number of items from start through the last valued item (0..).
     */
    public int getNNotNull(int start, int stop) {
        for (int i = stop; i >= start; i--) 
            if (ar[i] < 1E31F)   //i.e. not missing
                return i - start + 1; 
        return 0;
    }
          
    /**
     * This copies this object's values and defaultValue into toHere. 
     * You can safely append/edit/delete values in the copy without affecting 
     * this object, and vice versa.
     *
     * @param toHere the ArrayFloat that receives the copy
     * @return "" if no error, else an error message
     */
    public String clone(ArrayFloat toHere) {
        toHere.defaultValue = defaultValue;
        // The copy's cached statistics would describe its old contents, so they are marked stale.
        toHere.describeUpToDate = false;
        // An empty source only clears the target, keeping the target's existing capacity.
        if (size == 0) {
            toHere.clear();
            return "";
        }

        String s = toHere.setSize(size);
        // Data is copied only if setSize succeeded, so toHere.ar is known to hold at least size
        // elements.
        if (s.length() == 0) 
            System.arraycopy(ar, 0, toHere.ar, 0, size); //very fast
        return s;
    }

    /**
     * This swaps the values at the specified locations.
     *
     * @param index1
     * @param index2
     */
    public void swap(int index1, int index2) {
        float d = ar[index1];
        ar[index1] = ar[index2];
        ar[index2] = d;
    }

    /**
     * This finds basic statistics for the data, ignoring values >= 1E31
     * (missing values). Results are not affected by the default array value.
     *
     * @param forceDescribe if true, the statistics are recalculated even if up to date
     */
    public void describe(boolean forceDescribe) {
        if (!forceDescribe && describeUpToDate)
            return;
        // Marked up to date before computing; nothing in the loop can leave it partly done.
        describeUpToDate = true;
        // Min starts above any valid value and max below any, so the first valid value replaces
        // both; with none valid they stay at the sentinels, which describeMin/describeMax hide.
        final float bigSafe = 1E32F;
        final float missingLimit = 1E31F;
        describeN = 0;
        describeSum = 0;
        describeMin = bigSafe;
        describeMax = -bigSafe;
        float d;
        for (int i = 0; i < size; i++) {
            d = ar[i];
            // NaN fails this test, so it is skipped along with missing values.
            if (d < missingLimit) {  //a valid value
                describeN++;
                // Summed as float, so large arrays can lose precision in the total.
                describeSum += d;
                if (d < describeMin) describeMin = d;
                if (d > describeMax) describeMax = d;
            } 
        }
    }

    /**
     * This finds the number of valid values.
     * This is used often enough that it merits a special method if you 
     * if you will be needing n and other data.
     *
     * @return the number of valid values
     */
    public int describeN() {
        describe(false);
        return describeN;
    }

    /**
     * This returns the sum of the valid values.
     * This is used often enough that it merits a special method if you 
     * if you will be needing sum and other data.
     *
     * @return the sum of the valid values
     */
    public double describeSum() {
        describe(false);
        return Math2.floatToDouble(describeSum);
    }

    /**
     * This returns the minimum of the valid values.
     * This is used often enough that it merits a special method if you 
     * if you will be needing min max and other data.
     *
     * @return the minimum of the valid values, or 1E300 if there are none
     */
    public double describeMin() {
        describe(false);
        return describeN > 0? Math2.floatToDouble(describeMin) : 1E300;
    }

    /**
     * This returns the maximum of the valid values.
     * This is used often enough that it merits a special method if you 
     * if you will be needing min max and other data.
     *
     * @return the maximum of the valid values, or 1E300 if there are none
     */
    public double describeMax() {
        describe(false);
        return describeN > 0? Math2.floatToDouble(describeMax) : 1E300;
    }

    /**
     * This returns the mean of the valid values (via Math2.divide).
     * This is used often enough that it merits a special method if you need
     * the mean and other data.
     *
     * @return the mean of the valid values
     */
    public double describeMean() {
        // describeSum runs describe first, so describeN reads already-fresh counts.
        return Math2.divide(describeSum(), describeN());
    }

    /**
     * Ensure that the capacity is at least the specified value.
     * This won't change the size.
     *
     * @param minCapacity the desired min capacity. 
     *    If minCapacity is 250,000,000 or more, an error message is returned.
     * @param trim if true, the capacity is set to exactly minCapacity;
     *    else the capacity is doubled until it is at least minCapacity
     * @return an error string if there is trouble
     */
    public String ensureCapacity(int minCapacity, boolean trim) {

        int oldCapacity = capacity;
        if (capacity >= minCapacity)
            return "";
        // Requests this large are refused up front rather than attempting the allocation.
        if (minCapacity >= 250000000)
            return MustBe.error(className, Translate.OutOfMemory + " (" + minCapacity + ").");

        try {
            if (!trim) {
                //figure out the new capacity
                while (capacity < minCapacity)
                    capacity = capacity << 1;
            } else 
                capacity = minCapacity;
            float tar[] = new float[capacity];
            System.arraycopy(ar, 0, tar, 0, size);
            // ar is replaced only after the copy succeeds, so a failed allocation leaves the old
            // data in place; capacity is restored in the catch because it was already changed
            // above.
            ar = tar;  //do last so data kept if OutOfMemoryError
            return "";
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayFloat.ensureCapacity", 
                "Error during transfer (" + minCapacity + ").", t);
            Log.println(msg);
            capacity = oldCapacity;
            return msg;
        }
    }

    /**
     * This reduces the capacity.
     * If makeEdible, the capacity becomes max(1, size);
     * else the capacity is halved until it is below size (or 1), then doubled
     * (but is at least size).
     *
     * @param makeEdible
     * @return an error string if there is trouble
     */
    public String trimToSize(boolean makeEdible) {
        int tCapacity;
        if (makeEdible) {
            // At least 1, so later doubling in ensureCapacity never starts from 0.
            tCapacity = Math.max(1, size);
        } else {
            // Halve until below size, then double once, giving the smallest power-of-two step of
            // the current capacity that is >= size; e.g. capacity 64, size 10: halved reaches 8,
            // tCapacity 16.
            int halved = capacity;
            while (halved > 1 && halved >= size)
                halved >>= 1;
            tCapacity = Math.max(size, halved << 1);
        }
        if (capacity == tCapacity) {
            return "";
        } else {
            try {
                float tar[] = new float[tCapacity];
                System.arraycopy(ar, 0, tar, 0, size);
                // capacity is set only after ar is replaced, so the two still agree if the
                // allocation throws.
                ar = tar;  //do last, then if exception, ar and capcaity still match
                capacity = tCapacity;
                return "";
            } catch (Throwable t) {
                String msg = MustBe.throwableWithMessage("ArrayFloat.trimToSize", 
                    "Error during transfer (" + tCapacity + ").", t);
                Log.println(msg);
                return msg;
            }
        }
    }

    /**
     * Append a float to the current array.
     *
     * @param fl the value to be appended
     * @return error (or "" if none)
     */
    public final String add(float fl) {
        describeUpToDate = false;
        // Growth goes through ensureCapacity with doubling, so repeated adds are amortized.
        if (size >= capacity) { //size increases 1 elements, so test is ">="
            String msg = ensureCapacity(size + 1, false);
            if (msg.length() > 0) //problem
                return msg;
        }
        ar[size] = fl;
        size++;
        return "";
    }

    /**
     * Get a value from the array.
     *
     * @param index
     * @return the specified value, or defaultValue if index is out-of-range
     */
    public final float get(int index) {
        if (index < 0 || index >= size)
            return defaultValue;
        return ar[index];
    }

    /**
     * The centralized way of converting an actual value into an int.
     *
     * @param index
     * @return the specified value, or 2000000000 if index is out-of-range
     *   or the value is missing
     */
    public final int getInt(int index) {
        if (index < 0 || index >= size)
            return 2000000000;
        float f = ar[index];
        // Uses 1E32 as the missing threshold, while describe and getNNotNull use 1E31.
        return f >= 1E32F? 2000000000 :
            Math2.roundi(f);
    }

    /** 
     * This is like getInt, but doesn't check if index is valid.
     *
     * @param index
     * @return the specified value, or 2000000000 if the value is missing
     */
    public final int getIntNoCheck(int index) {
        float f = ar[index];
        return f >= 1E32F? 2000000000 :
            Math2.roundi(f);
    }

    /**
     * The centralized way of converting an actual value into a double.
     *
     * @param index
     * @return the specified value, or 1E300 if index is out-of-range
     */
    public final double getDouble(int index) {
        if (index < 0 || index >= size)
            return 1E300;
        return Math2.floatToDouble(ar[index]);
    }

    /** 
     * This is like getDouble, but doesn't check if index is valid.
     *
     * @param index
     * @return the specified value
     */
    public final double getDoubleNoCheck(int index) {
        return Math2.floatToDouble(ar[index]);
    }
        
    /** 
     * This returns the index'th item as a String.
     * If out-of-range, this returns "".
     *
     * @param index
     * @return the specified value, or "" if index is out-of-range
     */
    public final String getString(int index) {
        if (index < 0 || index >= size)
            return "";
        return String2.gen(Math2.floatToDouble(ar[index]), 25, 0);
    }

    /**
     * This fills a CharArray with the row-th value (as a String).
     * If out-of-range, cArray is assigned "".
     *
     * @param row the row number
     * @param cArray the CharArray which will receive the information
     * @return cArray for convenience
     */
    public ArrayChar getArrayChar(int row, ArrayChar cArray) {
        cArray.assign(getString(row));
        return cArray;
    }

    /**
     * Set an array value.
     *
     * @param index must be 0..size-1
     * @param fl
     * @return an error message (or "" if no error)
     */
    public String set(int index, float fl) {
        if (index < 0 || index >= size)
            return MustBe.between("ArrayFloat.set", "where", index, 0, size - 1);
        describeUpToDate = false;
        ar[index] = fl;
        return "";
    }

    /** 
     * Like set, but with extra int parameter. 
     *
     * @param index
     * @param i   If i is >= 2000000000, 1E32 (missing value) is stored. 
     * @return an error message (or "" if no error)
     */
    public String setInt(int index, int i) {
        // Ints at or above 2000000000 are treated as missing and stored as 1E32.
        if (i >= 2000000000)
            return this.set(index, 1E32F);
        float f = i;
        return this.set(index, f);   
    }
    /** 
     * Like set, but with extra double parameter. 
     *
     * @param index
     * @param d   
     * @return an error message (or "" if no error)
     */
    public String setDouble(int index, double d) {
        return this.set(index, Math2.doubleToFloat(d));
    }

    /** 
     * Like set, but with extra String parameter. 
     *
     * @param index
     * @param s a String (or "" or null)
     * @return an error message (or "" if no error)
     */
    public String setString(int index, String s) {
        return this.set(index, String2.toFloat(s));
    }

    /**
     * Pop a value from the end of the array.
     *
     * @return the value at size-1 (or defaultValue if size == 0)
     */
    public float pop() {
        if (size > 0) {
            describeUpToDate = false;
            // The slot is not cleared; only size shrinks.
            return ar[--size];
        }
        return defaultValue;
    }

    /**
     * Peek at a value from the array, where -1 is last element, etc.
     *
     * @param back must be between -size and -1
     * @return the specified value (or defaultValue if out of valid range)
     */
    public float peek(int back) {
        // back must be negative and reach no further than the first element; e.g. size 5 accepts
        // -1..-5, and -5 gives ar[0].
        if (back >= 0 || -back > size)
            return defaultValue;
        return ar[size + back];
    }

    /**
     * Reset the size of this ArrayFloat to 0 (but the capacity and the already allocated,
     * internal array isn't changed).
     */
    public void clear() {
        describeUpToDate = false;
        // The old values stay in ar and reappear if the size is increased without a fill.
        size = 0;
    }

    /**
     * Set the size of this ArrayFloat 
     * (if less, data is truncated; if more, new elements hold undefined values).
     * See also setSizeAndValue.
     *
     * @param newSize negative values are treated as 0
     * @return "" if no problems, else error message
     */
    public String setSize(int newSize) {
        return lowSetSizeAndValue(newSize, false, 0);
    }

    /**
     * Set the size of this ArrayFloat 
     * (if less, data is truncated; if more, new elements hold the fillValue).
     *
     * @param newSize negative values are treated as 0
     * @param fillValue the value assigned to the new elements
     * @return "" if no problems, else error message
     */
    public String setSizeAndValue(int newSize, float fillValue) {
        return lowSetSizeAndValue(newSize, true, fillValue);
    }

    private String lowSetSizeAndValue(int newSize, boolean fill, float fillValue) {
        describeUpToDate = false;
        if (newSize < 0)
            newSize = 0;
        if (newSize > capacity) {
            String msg = ensureCapacity(newSize, false);
            if (msg.length() > 0) //problem
                return msg;
        }
        // Only the newly exposed range is filled; when shrinking, nothing is written.
        if (fill && newSize > size)  
            Arrays.fill(ar, size, newSize, fillValue);
        size = newSize;
        return "";
    }

    /**
     * Get the number of elements in the array (one more than the last valid index)
     *
     * @return the number of elements in the array (one more than the last valid index)
     */
    public final int getSize() {
        return size;
    }

    /**
     * This sets all size elements to fillValue.
     */
    public void setAll(float fillValue) {
        describeUpToDate = false;
        Arrays.fill(ar, 0, size, fillValue);
    }

    /**
     * This returns true if size=0 or all the values are fillValue.
     *
     * @param fillValue
     * @return true if all values are fillValue.
     */
    public boolean allEqual(float fillValue) {
        for (int i = 0; i < size; i++)
            if (ar[i] != fillValue)
                return false;
        return true;
    }

    /**
     * Add n elements (copies of the defaultValue) to the array at 
     * position 'where' (0 ... size).
     * If necessary, subsequent values are moved to the end.
     *
     * @param where 0..size
     * @param n  if less than or equal to 0, this method does nothing
     * @param fillWithDefaultValue if true, the new elements are set to defaultValue, 
     *    else their value is undefined.
     * @return "" if no error, else error message
     */
    public String insert(int where, int n, boolean fillWithDefaultValue) {

        if (where < 0 || where > size) 
            return MustBe.between(className + ".insert", "where", where, 0, size);
        if (n <= 0) 
            return "";
        
        //ensure enough capacity     
        describeUpToDate = false;
        String msg = ensureCapacity(size + n, false);
        if (msg.length() > 0) //problem
            return msg;
        // Moves the tail right by n to open the gap; arraycopy handles the overlapping ranges.
        if (where < size)
            System.arraycopy(ar, where, ar, where + n, size - where); //fast
        if (fillWithDefaultValue)
            Arrays.fill(ar, where, where + n, defaultValue);
        size += n;
        return "";
    }
    
    /**
     * Delete the values between index1 and index2 (inclusive),
     * sliding over the remaining values.
     * If index1 > index2, this does nothing.
     */
    public void delete(int index1, int index2) {
        // Ranges entirely outside 0..size-1 do nothing; partly overlapping ones are clipped below.
        if (index1 > index2 || index2 < 0 || index1 >= size)
            return;

        //move the intervening values
        describeUpToDate = false;
        index1 = Math.max(0, index1);
        index2 = Math.min(size - 1, index2);
        // When the deletion reaches the end, there is no tail to slide, and only size changes.
        if (index2 < size - 1)
            System.arraycopy(ar, index2 + 1, ar, index1, size - (index2 + 1)); //fast
        size -= (index2 - index1 + 1);
        return;
    }

    /**
     * Copy the elements first..last (inclusive)
     * so that they are inserted immediately before destination.
     * Special case: if destination == size, the elements are added at the end.
     * Room is made at the destination first; then the elements are copied
     * and (if allowOverlap) the originals are deleted.
     *
     * @param allowOverlap if true, the original elements are deleted after copying
     *    (and first == destination does nothing)
     * @param first the first element to be moved
     * @param last the last element to be moved (inclusive)
     * @param destination the location where the elements currently at 
     *    'first...last' will go (just before the element currently at 'dest')
     *    Must be 0 to max size (inclusive).
     * @return "" if successful, else an error message
     */
    public String move(boolean allowOverlap, int first, int last, int destination) {
        //trivial?
        if (first > last)  
            return "";
        // With allowOverlap, copying to first and then deleting the originals would leave the
        // array unchanged, so this returns early.
        if (allowOverlap && first == destination) 
            return "";
        
        //error checking
        if (first < 0) 
            return MustBe.atLeast(className + ".move", "First", first, 0);
        if (last >= size) 
            return MustBe.lessThan(className + ".move", "Last", last, size);
        if (destination < 0 || destination > size) 
            return MustBe.between(className + ".move", "Destination", destination, 0, size);
        // A destination strictly inside (first, last] would land the copy within the block being
        // moved, so it is rejected; destination == first is allowed and, without allowOverlap,
        // simply duplicates the block in front of itself.
        if (destination > first && destination <= last)
            return MustBe.notBetween(className + ".move", "Destination", destination, first + 1, last);

        //make room 
        int n = last - first + 1;
        // Room is made before copying, so the arraycopy below never overwrites a source element
        // that has not yet been read.
        String status = insert(destination, n, false);
        if (status.length() > 0)
            return status;
        // Inserting at or before first shifts the source block right by n; e.g.
        // first=5,last=6,destination=2 means n=2 and the source now sits at 7..8.
        if (destination <= first) { //the insertion pushed then up
            first += n;
            last  += n;
        }

        //copy from old position to current position
        System.arraycopy(ar, first, ar, destination, n); //this is pretty fast

        //delete the old version of the elements
        if (allowOverlap)
            delete(first, last);

        return "";
    }
    

    /**
     * This resets the contents of the array from a comma-separated-value string.
     * An item like n*value adds n copies of value.
     *
     * @param csv the comma-separated-value list of values (null or "" leaves the array empty)
     * @return the number of values currently in this array
     */
    public int resetWithCSV(String csv) {
        describeUpToDate = false;
        clear();
        if (csv == null) 
            return 0;
        csv = csv.trim();
        int po = 0;
        int posE = csv.length();
        if (posE == 0) 
            return 0;
        // Uses <= so a trailing comma produces one more item parsed from an empty string; e.g.
        // "1,2," yields three values.
        while (po <= posE) {
            int po2 = po;
            while (po2 < posE) {
                if (csv.charAt(po2) == ',')
                    break;
                po2++;
            }
            String s = String2.substring(csv, po, po2);
            int star = s.indexOf('*');
            // A star at position 0 is not a repeat, so "*5" is parsed as a single value.
            if (star > 0) {
                // The repeat count is clamped to 0..250000000, and values that fail to parse
                // become 0.
                int nRepeat = Math2.minMaxDef(0, 250000000, 0, 
                    String2.simpleToInt(s.substring(0, star)));
                setSizeAndValue(size + nRepeat, 
                    Math2.doubleToFloat(String2.toDouble(s.substring(star + 1, s.length()))));
            } else {
                add(Math2.doubleToFloat(String2.toDouble(s)));
            }
            po = po2 + 1;
        }
        return size;
    }

    /**
     * This resets the contents of the array from an ArrayString.
     *
     * @param source the source ArrayString
     * @return the number of elements put in this ArrayFloat (the number added, not the size).
     */
    public int resetWithArrayString(ArrayString source) {
        describeUpToDate = false;
        clear();
        if (source == null) 
            return 0;
        int sourceSize = source.getSize();

        //copy existing data into current space
        setSize(sourceSize);
        // If setSize failed, the array is left at its previous, cleared size and that size is
        // returned.
        if (size != sourceSize)
            return size;
        for (int i = 0; i < sourceSize; i++) {
            ar[i] = Math2.doubleToFloat(String2.toDouble(source.get(i)));
        }
        return size;
    }

    /**
     * Find the index of the value f in this ArrayFloat 
     * (epsilon is not used: values must be equal).
     *
     * @param f the value to be compared
     * @param startIndex 
     * @return the index where (get(index)==f), or -1 if not found
     */
    public int indexOf(float f, int startIndex) {
        for (int i = Math.max(0, startIndex); i < size; i++) 
            if (ar[i] == f) return i;
        return -1;
    }

    /**
     * add preAdd, multiply by multiplyFactor, then add postAdd to all non-missing values 
     */
    public void addMultiplyAdd(double preAdd, double multiplyFactor, double postAdd) {
        describeUpToDate = false;
        for (int i = 0; i < size; i++) {
            // Values >= 1E32 are treated as missing and left unchanged.
            if (ar[i] < 1E32F)
                ar[i] = Math2.doubleToFloat(Math2.nanCheck((ar[i] + preAdd) * multiplyFactor + postAdd));
        }
    }

    /**
     * multiply all valid items by d  
     */
    public void multiply(double d) {
        describeUpToDate = false;
        for (int i = 0; i < size; i++) 
            if (ar[i] < 1E32F)
                ar[i] = Math2.doubleToFloat(ar[i] * d);
    }

    /**
     * Insert v in sorted (ascending) order.
     * THIS MAY NOT BE CALLED FOR ARRAYS CONTAINING MISSING_VALUES.
     *
     * @param v
     * @param allowDuplicates if false, a value equal to an existing value 
     *  is not added and -1 is returned
     * @return the index of the new value (or -1 if it was a disallowed duplicate).
     */
    public int insertAscending(float v, boolean allowDuplicates) {

        //find the insertion point, searching from the end
        int i = size; 
        // Walks back past every element >= v, so with duplicates allowed v lands after none of its
        // equals but before them; e.g. v=3 in [1,3,5] gives i=1, ahead of the existing 3. A NaN in
        // ar never satisfies v > ar[i-1], so the walk passes it.
        while (i > 0 && !(v > ar[i-1])) 
            i--;

        //duplicate?
        if (i < size && !allowDuplicates && 
            v == ar[i]) 
            return -1;

        //not a dup
        insert(i, 1, false);
        ar[i] = v;
        return i;
    }

}
