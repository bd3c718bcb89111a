package com.selvinex;

import java.util.Arrays;

/** An ArrayLong is like a long[] with methods to allow it to grow
 * (doubling each time its capacity is reached) using 
 * add(value).
 */
public class ArrayLong implements ArrayType {

    public static String className = "ArrayLong";

    public long ar[];
    private int size, capacity;   //size and capacity are private to force use of set/get.
    public long defaultValue = 0L;

    private boolean describeUpToDate = false;
    private int describeN = 0;
    private long describeMin, describeMax;
    private double describeSum;

    /** @return the current capacity (number of elements) of the internal array. */
    public int capacity() {
        return capacity;
    }

    /**
     * This prints the values of this ArrayLong as: 
     * <br>initial"v0, v1, v2, ..."finalString
     * starting a new line every 10 elements.
     * Values &gt;= 9000000000000000000 are printed as ".".
     */
    public String toPrintToAbleVerbose(PrintToAble printable, String initial, String finalString) {
        // Closes the quoted string, adds '+' and a newline, then reopens the quote, so a long
        // listing can be pasted as a concatenated string literal.
        String sep = "\"+" + String2.newline + "  \"";
        String err = "";
        printable.print(initial + "\"");
        for (int i = 0; i < size; i++) {
            if (i % 10 == 0 && i > 0) {
                // The print result is checked only here, so an error from the other prints goes
                // unnoticed until the next line break or the final print.
                err = printable.print(sep);  //new line every 10 elements
                if (err.length() > 0) return err;
            }
            printable.print(
                ar[i] >= 9000000000000000000L? "." : "" + ar[i]);
            if (i < size - 1) printable.print(", ");
        }
        return printable.print("\"" + finalString);
    }

    /**
     * This prints the values of this ArrayLong as: 
     * <br>initial"v0, v1, ..."finalString
     * using ", " as separator, with runs of equal values written as count*value.
     */
    public String toPrintToAble(PrintToAble printable, String initial, String finalString) {

        //This returns (for example):
        //"1, 2, 3*2, 100,
        //5, 6, 7, 8,
        //100"

        String sep = "\"+" + String2.newline + "  \"";
        String err = "";
        printable.print(initial + "\"");
        if (size == 0) 
            return printable.print("\"" + finalString);
        int start = 0; //number of consecutive values equal to lastValue
        int lastChangeIndex = 0; //index where the current run of lastValue began
        long lastValue = ar[0];   
        // Run-length output. For example, 1,2,3,3,100 prints "1, 2, 2*3, 100". A run is written
        // only when a different value arrives, so the last run is written after the loop.
        for (int i = 0; i < size; i++) {
            if (ar[i] == lastValue) {
                start++;
                continue;
            }
            //ar[i] != lastValue
            if (start > 1) 
                printable.print(start + "*");
            printable.print(lastValue >= 9000000000000000000L? "." : "" + lastValue);
            printable.print(", ");
            // Breaks the line when the index where the new run begins is in a different block of
            // 10 than the previous run's start. For example, runs starting at 8 and 12 give 8/10=0
            // and 12/10=1, so there is a break. A run longer than 10 gets a single break.
            if (i / 10 != lastChangeIndex / 10) {
                err = printable.print(sep);  //new line every 10 elements
                if (err.length() > 0) 
                    return err;
            }
            lastChangeIndex = i;
            lastValue = ar[i];
            start = 1;
        }
        // ar[0] starts lastValue, so the size==0 return above is needed to avoid reading an
        // element that is not there.
        if (start > 1) printable.print(start + "*");
        return printable.print(
            (lastValue >= 9000000000000000000L? "." : "" + lastValue) + "\"" + finalString);
    }

    /**
     * This returns a human-readable String representation of
     * this ArrayLong.
     * 
     * @return a String representation of this ArrayLong.
     */
    public String toString() {
        // 4 chars per element plus one line break per 10 elements is only a starting capacity;
        // ArrayChar grows as needed.
        ArrayChar arrayChar = new ArrayChar(80 + size*4 + size/10); //a guess at initial capacity
        arrayChar.concat(" ArrayLong with " + size + " elements:" + String2.newline);
        toPrintToAble(arrayChar, "", String2.newline);
        return arrayChar.toString();
    }

    /** This fills values from file into this array,
     * starting at the specified index (in items). 
     * 
     * @param file must be an open FileInput
     * @param index is the first item number in this array to be set
     * @param howMany is the number of items
     * @return an error message ("" if no error)
     */
    public String fromFile(FileInput file, int index, int howMany) {
        // set does not grow the array, so size must already be at least index+howMany.
        // Out-of-range sets are skipped without notice, and only the file's error is returned.
        for (int i = 0; i < howMany; i++) 
            set(index + i, file.readLong());
        return file.error;
    }

    /** This writes values to a FileOutput.
     * 
     * @param file must be an open FileOutput
     * @param index the subset's starting index
     * @param howMany the number to be written (must be between 0 and size-index (inclusive))
     * @return an error message ("" if no error)
     *    Streams are either left exactly correctly positioned
     *       or will be in an undefined state.
     */
    public String toFile(FileOutput file, int index, int howMany) {
        // A negative count writes nothing and counts as success.
        if (howMany < 0)
            return "";           
        if (index + howMany > size) 
            return MustBe.notGreaterThan(className + "toFile", 
                "offset+n",  
                (index+howMany), 
                size);
        for (int i = 0; i < howMany; i++) 
            file.writeLong(ar[index + i]);
        return file.error;
    }

 
  /**
   * This writes a dimension number, a byte count, an optional atLeast value,
   * and the specified values to a FileOutput.
   *
   * @param stream the FileOutput
   * @param dimensionNumber e.g., 1 for the first dimension of an array, 
      or 2.
   * @param atLeast the minimum acceptable length for the primitive array.
      If 2000000000, it isn't written.
   * @param offset the starting position of the desired data
   * @param nValues the number of values in the array to be transferred
   * @return an error message ("" if no error)
   * <br>Streams are either left exactly correctly positioned
   *    or will be in an undefined state.
   */
    public String toFileComplete(FileOutput stream, short dimensionNumber, 
            int atLeast, int offset, int nValues) {
        if (offset < 0)            return MustBe.greaterThan("ArrayLong.toFileComplete", "offset", offset, 0.0);
        if (nValues < 0)             return MustBe.greaterThan("ArrayLong.toFileComplete", "howMany", nValues, 0.0);
        if (offset + nValues > size) return MustBe.error("ArrayLong.toFileComplete", "Invalid 'offset' (" + offset +
            ") + 'howMany' (" + nValues + ") > size (" + size + ").");
        stream.writeShort(dimensionNumber);
        // Byte count of the payload that follows. With nValues=3 it is 24 bytes, or 28 when an
        // atLeast int is also written. 2000000000 means "no atLeast".
        stream.writeInt(8 * nValues + (atLeast == 2000000000? 0 : 4)); //and 8 bytes per long
        if (atLeast != 2000000000)
            stream.writeInt(atLeast);
        return toFile(stream, offset, nValues);
    }

    /**
     * This returns the number of elements within start..end, up to and including
     * the last element which isn't 9000000000000000000.
     * 
     * @param start, 0...
     * @param end, inclusive
     * @return the count from start to the last non-missing element (0 if none)
     */
    public int getNNotNull(int start, int end) {
        // Scans backward from end, so one trailing run of 9000000000000000000 is dropped but
        // missing values inside the range still count. For example, [5, MV, 7, MV, MV] with start
        // 0 and end 4 gives 3.
        for (int i = end; i >= start; i--) 
            if (ar[i] != 9000000000000000000L)
                return i - start + 1;
        return 0; 
    }


    /**
     * This copies this ArrayLong into dest.
     * 
     * @param dest the destination ArrayLong
     * @return an error message ("" if no error)
     */
    public String clone(ArrayLong dest) {
        dest.defaultValue = defaultValue;
        dest.describeUpToDate = false;
        // When dest is this array, setSize(size) changes nothing and the copy is onto itself, so
        // self-cloning keeps the data. The empty case goes through clear.
        if (size == 0) 
            dest.clear(); //so source==dest ok
        else {
            String err = dest.setSize(size);
            if (err.length() == 0)     System.arraycopy(ar, 0, dest.ar, 0, size);
            else return err;
        }
        return "";
    }

    /** This swaps the elements at index1 and index2 */
    public void swap(int index1, int index2) {
      long td = ar[index1];
      ar[index1] = ar[index2];
      ar[index2] = td;
    }

    /** This calculates some statistics for this long[]. */
    public void describe(boolean force) {
        // The results are cached until a mutator resets describeUpToDate. Every method that writes
        // ar must clear that flag, or the statistics go stale.
        if (force || !describeUpToDate) {
            describeUpToDate = true;
            long DEFAULT = 9000000000000000000L;
            describeN = 0;
            describeSum = 0;
            describeMin = DEFAULT;     
            describeMax = -DEFAULT;    
            for (int i = 0; i < size; i++) {
                long tf = ar[i];
                // Values at or above 9000000000000000000 count as missing and are left out of n,
                // sum, min and max. The sum is a double, so large longs are added with double
                // precision.
                if (tf < DEFAULT) {
                    describeN++;
                    describeSum += tf;
                    if (tf < describeMin) describeMin = tf;
                    if (tf > describeMax) describeMax = tf;
                }
            }
        }
    }

    /** This calculates some statistics for this long[]. */
    public int describeN() {
        describe(false);
        return describeN;
    }
    /** This calculates some statistics for this long[]. */
    public double describeSum() {
        describe(false);
        return describeSum;
    }
    /** This calculates some statistics for this long[]. */
    public double describeMin() {
        describe(false);
        // 1e300 is the missing-value result when no element qualified, because describeMin would
        // otherwise still hold its starting value.
        return describeN > 0? describeMin : 1e300;
    }
    /** This calculates some statistics for this long[]. */
    public double describeMax() {
        describe(false);
        return describeN > 0? describeMax : 1e300;
    }
    /** This calculates some statistics for this long[]. */
    public double describeMean() {
        // An empty or all-missing array divides 0 by 0, and Math2.divide decides what that
        // returns.
        return Math2.divide(describeSum(), describeN());
    }


    /**
     * This ensures that the capacity is at least n elements.
     * @param n  
     * @return an error message ("" if no error)
     */
    //if very large n, the allocation may throw java.lang.OutOfMemoryError
    //This "catches" the error
    public String ensureCapacity(final int n, boolean exact) {

        if (capacity >= n) return ""; //it already is  big enough

        //ensure my limits
        if (n >= 125000000)
            return MustBe.error(className, Translate.OutOfMemory + 
                " (" + n + ").");

        int oldCapacity = capacity;
        try {
            if (!exact) { 
                //double capacity until capacity >= n
                while (capacity < n) capacity = capacity << 1; //*=2

            } else {
                capacity = n;
            }
            long tar[] = new long[capacity];
            System.arraycopy(ar, 0, tar, 0, size);
            ar = tar;

        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayLong.ensureCapacity",
                "Error during transfer (" + n + ").", t);
            Log.println(msg);
            // Restoring capacity keeps it equal to ar.length, since ar was not replaced when the
            // allocation failed.
            capacity = oldCapacity;
            return msg;
        }
        return "";
    }

    /** 
     * This ensures that the capacity of this array
     * is just big enough for the specified number of elements
     * (eliminating potentially large unused space).
     *
     * @param extraSafe if extraSafe, the capacity becomes exactly max(1, size);
     *    otherwise it is reduced by halving to a power-of-2 multiple of the old capacity.
     * @return an error message ("" if no error)
     */
    public String trimToSize(boolean extraSafe) {
        int n;
        if (extraSafe) {
            // Never 0, so a later doubling in ensureCapacity cannot stay at 0.
            n = Math.max(1, size);
        } else {
            //halve while still >= size, then step back up once
            int tCapacity = capacity;
            // For example, capacity 64 and size 10 halve through 32, 16 and 8, stopping at 8 < 10,
            // so n = max(10, 16) = 16. With size 0 the loop stops at 1 and n becomes 2.
            while (tCapacity > 1 && tCapacity >= size)
                tCapacity >>= 1;
            n = Math.max(size, tCapacity << 1);
        }
        if (capacity == n) return ""; //it already is n long
        try {
            long tar[] = new long[n];
            System.arraycopy(ar, 0, tar, 0, size);
            ar = tar;
            capacity = n;
            return ""; 
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayLong.trimToSize",
                "Error during transfer (" + n + ").", t);
            Log.println(msg);

            return msg;
        }
    }

    /**
     * This adds an item to the array.
     */
    public final String add(long value) {
        // The flag is cleared before growth is tried, so a failed add only costs a recompute of
        // the statistics.
        describeUpToDate = false;
        if (size >= capacity) {
            String msg = ensureCapacity(size + 1, false);
            // If growth fails, the value is not stored and size is unchanged.
            if (msg.length() > 0) return msg;
        }
        ar[size] = value;
        size++;
        return "";
    }

    /**
     * Get an element.
     *
     * @return specified element 
     * Returns defaultValue if index is invalid (instead of throwing an exception) 
     */
    public final long get(int index) {
        // Out-of-range reads return defaultValue, not an exception, so callers cannot tell a real
        // element that equals defaultValue from a bad index.
        return index >= 0 && index < size? ar[index] : defaultValue;
    }

    /** 
     * Get one value from the array (and convert to int).
     *
     * @param index the index number 0 ... size-1
     * @return the value as an int. 
     *    If index is invalid or the value's magnitude is &gt;= 2000000000, it returns 2000000000.
     */
    public final int getInt(int index) {
        if (index < 0 || index >= size) return 2000000000;
        long l = ar[index];
        // 2000000000 marks both a bad index and a value that does not fit the int range used here.
        return Math.abs(l) >= 2000000000L? 2000000000 : (int)l;
    }

    /** 
     * Get one value from the array (and convert to int).
     * This does no index checking!
     *
     * @param index the index number 0 ... size-1
     * @return the value as an int (2000000000 if the value's magnitude is &gt;= 2000000000). 
     */
    public final int getIntNoCheck(int index) {
        long l = ar[index];
        return Math.abs(l) >= 2000000000L? 2000000000 : (int)l;
    }


    /** 
     * Get one value from the array (and convert to double).
     *
     * @param index the index number 0 ... size-1
     * @return the value as a double. If invalid, it returns 1e300
     */
    public final double getDouble(int index) {
        if (index < 0 || index >= size) return 1e300;
        long l = ar[index];
        // Only the high end counts as missing, so large negative longs come back as ordinary
        // doubles.
        return l >= 9000000000000000000L? 1e300 : l;
    }

    /** 
     * Get one value from the array (and convert to double).
     * This does no index checking!
     *
     * @param index the index number 0 .. size-1
     * @return the value as a double. If invalid, it returns 1e300
     */
    public final double getDoubleNoCheck(int index) {
        long l = ar[index];
        return l >= 9000000000000000000L? 1e300 : l;
    }

    /** 
     * Get one value from the array (and convert to string).
     *
     * @param index the index number 0 ... size-1
     * @return the value as a String.
     *    If index is invalid, it returns "".
     */
    public final String getString(int index) {
        if (index < 0 || index >= size) return "";
        long l = ar[index];
        return l >= 9000000000000000000L? "" : "" + l;
    }

    /** 
     * Get one value from the array as a String.
     *
     * @param index the index number 0 ... size-1 (if invalid, "" is used)
     * @param ac the ArrayChar to be used (The current contents will be lost.)
     * @return for convenience, this same ArrayChar is returned, 
     *   with its contents replaced by the element's String.
     */
    public ArrayChar getArrayChar(int index, ArrayChar ac) {
        ac.assign(getString(index));
        return ac;
    }

    /**
     * Set an element.
     *
     * @param index 
     * @param value 
     * @return an error message ("" if no error)
     */
    public String set(int index, long value) {
        if (index >= 0 && index < size) {
            describeUpToDate = false;
            ar[index] = value;
            return ""; 
        }
        // set never grows the array. Use add or setSize first.
        return MustBe.between("ArrayLong.set", "where", index, 0.0, size - 1);
    }

    public String setInt(int index, int value) {
        return set(index, value);
    }

    /** This sets element [index] to value (if index is a valid index for this
     * array). 
     */
    public String setDouble(int index, double value) {
        // The double is rounded to the nearest long by Math2.roundl, not truncated.
        return set(index, Math2.roundl(value));
    }

    /** This sets element [index] to value (if index is a valid index for this
     * array). 
     */
    public String setString(int index, String value) {
        return set(index, String2.toLong(value));
    }

    /**
     * Remove the last value.
     */
    public long pop() {
        // The slot is not cleared, so a later setSize without padding brings this value back.
        if (size > 0) {
            describeUpToDate = false;
            size--;
            return ar[size];
        }
        return defaultValue;
    }

    /**
     * Get the element a specified distance from the end.
     *
     * @param back the negative number of elements back from the end (-1.. ).  
     *   E.g., -1 for the last element.
     * @return the element that far back (or defaultValue if invalid)
     */
     public long peek(int back) {
        // back must be negative. For example, with size 5, back=-1 reads ar[4] and back=-5 reads
        // ar[0], while -6 or 0 gives defaultValue.
        if (back >= 0 || -back > size) return defaultValue;
        return ar[size + back];
     }

    /**
     * Clear the data.
     */
    public void clear() {
        describeUpToDate = false;
        // Capacity and the stored values stay. Only size is reset.
        size = 0;
    }

    /**
     * This sets the size of this array.
     * If newSize is greater than the current size, the new elements are
     * not set.
     *
     * @param newSize the desired size for this array
     * @return an error message ("" if no error)
     */
    public String setSize(int newSize) {
        return lowSetSizeAndValue(newSize, false, 0);
    }

    /**
     * This sets the size of this array.
     * If newSize is greater than the current size, the new elements will
     * all be set to 'value'.
     *
     * @param newSize the desired size for this array
     * @param value all new elements will be set to 'value'
     * @return an error message ("" if no error)
     */
    public String setSizeAndValue(int newSize, long value) {
        return lowSetSizeAndValue(newSize, true, value);
    }

    /** 
     * This implements setSize and setSizeAndValue.
     *
     * @param newSize the desired size for this array
     * @param pad if true, new elements will be set to value
     * @param value pad new elements with this value. Not used if !pad.
     * @return an error message ("" if no error)
     */
    private String lowSetSizeAndValue(int newSize, boolean pad, long value) {
        describeUpToDate = false;

        // A negative size is clamped to 0 rather than reported.
        if (newSize < 0) 
            newSize = 0;
        if (newSize > capacity) {
            String msg = ensureCapacity(newSize, false);
            if (msg.length() > 0) 
                return msg;
        }

        // Without pad, the slots between the old size and newSize keep whatever ar held there:
        // zeros from allocation, or values left by pop, clear or delete.
        if (pad && newSize > size) 
            Arrays.fill(ar, size, newSize, value);
        
        size = newSize;
        return ""; 
    }

    /** 
     * This returns the number of elements in the array.
     *
     * @return the number of elements in the array.
     */
    public final int getSize() {
        return size;
    }

  /** Set all elements to the specified value. */
    public void setAll(long value) {
        describeUpToDate = false;
        Arrays.fill(ar, 0, size, value);
    }

    /** 
     * This returns true if all elements in the array equal f.
     *
     * @return true if all elements in the array equal f.
     */
    public boolean allEqual(long f) {
        for (int i = 0; i < size; i++) 
            if (ar[i] != f) return false;
        return true;
    }


  /**
     * This inserts N (1 or more) elements in the middle of the array.
     *
     * @param index 0 .. size (special case: if size==0, index=0 is allowed)
     * @param N the number of elements to be inserted
     * @param fill if true, the inserted elements are set to defaultValue
     * @return an error message ("" if no error)
     */
    public String insert(int index, int N, boolean fill) {
        if (index < 0 || index > size) 
            return MustBe.between(className + ".insert", "Where", index, 0.0, size);
        if (N <= 0)
            return "";
        describeUpToDate = false;
        String msg = ensureCapacity(size + N, false);
        if (msg.length() > 0) 
            return msg;
        // The tail moves right first; System.arraycopy handles overlapping ranges within one
        // array. After that, index..index+N-1 still holds the old values until it is filled.
        if (index < size) {
            //make space at index..index+N-1
            System.arraycopy(ar, index, ar, index + N, size - index);
        }
        // With fill false, the new slots keep stale values, which is fine when move overwrites
        // them right away.
        if (fill) {
            long fillValue = defaultValue;
            Arrays.fill(ar, index, index + N, fillValue);  //to: exclusive   
        }
        size += N;
        return "";    
    }

    /** 
     * This deletes the specified elements in the array.
     *
     * @param firstToDelete 0...
     * @param lastToDelete eg size-1 is last possible value; always inclusive
     */
    public void delete(int firstToDelete, int lastToDelete) {
        // The range is clamped to 0..size-1. An empty range, or one wholly outside the data, does
        // nothing.
        if (firstToDelete > lastToDelete ||
            lastToDelete < 0 || 
            firstToDelete >= size)
            return;
        describeUpToDate = false;
        firstToDelete = Math.max(0, firstToDelete);
        lastToDelete = Math.min(size-1, lastToDelete);

        if (lastToDelete < size - 1) 
            System.arraycopy(ar, lastToDelete+1, ar, firstToDelete, size-(lastToDelete+1)); 
        size -= (lastToDelete - firstToDelete + 1);
    }


  /**
     * This moves the specified elements from firstToCopy to lastToCopy
     * (inclusive, numbered before any change) so that they start with 
     * destination (numbered before any change, 0..size).
     *
     * @param isMove
     * @param firstCopy 0 .. size
     * @param lastCopy 0 .. size  (inclusive)
     * @param destination 0 .. size
     * @return an error message ("" if no error)
     */
    public String move(boolean isMove, int firstCopy, int lastCopy, int destination) {
        if (firstCopy > lastCopy) 
            return "";
        if (isMove && firstCopy == destination) 
            return ""; 
        if (firstCopy < 0) 
            return MustBe.atLeast(className + ".move", "First", firstCopy, 0.0);
        if (lastCopy >= size) 
            return MustBe.lessThan(className + ".move", "Last", lastCopy, size);
        if (destination < 0 || destination > size) 
            return MustBe.between(className + ".move", "Destination", destination, 0.0, size);
        // A destination strictly inside the block would split it during the insert, so it is
        // rejected. destination == lastCopy+1 is allowed, and for a move it leaves the order
        // unchanged.
        if (destination > firstCopy && destination <= lastCopy) 
            return MustBe.notBetween(className + ".move", "Destination", destination, firstCopy+1, lastCopy);

        //do it
        int tSize = lastCopy - firstCopy + 1;

        //make room for destination ... destination+tSize-1
        //  illegal destination values have been tested above
        String msg = insert(destination, tSize, false); 
        if (msg.length() > 0) return msg; 

        //adjust first/lastCopy (in case affected by insert)
        if (destination <= firstCopy) {
            //if insert is before firstCopy, it causes firstCopy to increase
            firstCopy += tSize;
            lastCopy  += tSize;
        }              

        //copy from firstCopy to destination
        //  illegal values will already have been tested
        System.arraycopy(ar, firstCopy, ar, destination, tSize); 

        //delete the original values  (for isMove)
        if (isMove) delete(firstCopy, lastCopy);

        return "";
    }

  /** This populates this array with the comma-separated-value tokens.
   *
   * @param commaSepString is a string like "8, 5*3.5, 7", 
   *    where n*value means n copies of value.
   *    Values are rounded to longs.
   * @return nItems
   */
    public int resetWithCSV(String commaSepString) {
        describeUpToDate = false;
        clear();
        if (commaSepString == null) 
            return 0;
        commaSepString = commaSepString.trim();
        int csvLength = commaSepString.length();
        if (csvLength == 0) 
            return 0;
        int startPo = 0;
        int endPo = 0;
        while (startPo <= csvLength) {

            //find the next comma
            endPo = startPo;
            while (endPo < csvLength && commaSepString.charAt(endPo) != ',')
                endPo++;
            String sub = String2.substring(commaSepString, startPo, endPo);
            int timesPo = sub.indexOf('*');
            if (timesPo > 0) { 
                // An unparseable or out-of-range count becomes 0, or is clamped to 250000000,
                // before padding. For example, "3*2.6" adds three 3s.
                int timesN = Math2.minMaxDef(0, 250000000, 0, String2.simpleToInt(sub.substring(0, timesPo)));
                String fill = sub.substring(timesPo + 1, sub.length());
                setSizeAndValue(size + timesN, 
                    Math2.roundl(String2.toDouble(fill)));
            } else {
                add(Math2.roundl(String2.toDouble(sub)));
            }
            startPo = endPo + 1;
        }
        return size;
    }


    /** This populates this array with the values from the specified ArrayString.
     *
     * @param sourceStringArray is the sourceStringArray
     * @return the new size
     */
    public int resetWithArrayString(ArrayString sourceStringArray) {
        describeUpToDate = false;
        clear();
        if (sourceStringArray == null) 
            return 0;
        int nItems = sourceStringArray.getSize();
        setSize(nItems);
        // setSize leaves size at 0 when growth fails, so a smaller size means the array could not
        // be made big enough.
        if (size != nItems)
            return size; //ensureCapacity failed? (hard to tell)
        for (int i = 0; i < nItems; i++) 
            ar[i] = Math2.roundl(String2.toDouble(sourceStringArray.get(i)));
        return size;
    }

    /**
     * This finds the index of the specified value.
     *
     * @param value 
     * @param startIndex 0.. 
     * @return the index where 'value' is found (or -1 if not found).
     */
    public int indexOf(long value, int startIndex) {
        // A negative startIndex is treated as 0.
        for(int k = Math.max(0, startIndex); k < size; k++)
            if (ar[k]==value)
                return k;
        return -1;
    }

  /**
     * This is an ArrayLong constructor.
     *
     * @param tCapacity
     */
    public ArrayLong(int tCapacity) {
        size = 0;
        capacity = Math.max(1, tCapacity);
        try {
            ar = new long[capacity];
        } catch (Throwable t) {
            Log.println(MustBe.throwableWithMessage("ArrayLong.constructor",
                "Error during construction (" + tCapacity + ").", t));
            // If the requested size cannot be allocated, capacity 2 is used instead of failing the
            // constructor.
            capacity = 2;
            ar = new long[capacity];
        }
    }

  /** The constructor that sets capacity=4. */
    public ArrayLong() {
        this(4);
    }



}
