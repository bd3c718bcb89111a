package com.selvinex;

import java.util.Arrays;

/**
 * This class holds a growable list of "shorts"'s.
 * Values &gt;= 32000 are treated as missing values.
 */
public class ArrayShort implements ArrayType
{
    public static String className = "ArrayShort";

    /**
     * ar is public for fast access, but users shouldn't change the values
     * unless they then call describe() -- so stats are up-to-date.
     * And ar.length may be more than the number of elements (use getSize() to get number
     * of elements).
     */
    public short ar[];

    /** This is the default value of for the ArrayShort. Changing it won't change existing values */ 
    public short defaultValue = (short)0;

    /**
     * The number of elements at the beginning of 'ar' that are used.
     */
    private int size;

    /**
     * If global statistics (nValid, sum, min, and max) are somewhat current,
     * this is true.  Methods which change 'size' or 'ar' may set this to false.
     */
    private boolean describeUpToDate = false;

    //These are the global statistics, computed in this "describe" method
    private int describeN = 0;
    private long describeSum;
    private short describeMin;
    private short describeMax;

    /** 
     * The constructor - the capacity is initially initialCapacity.
     * Users will need to call clear() or setSize() to set size.
     * 
     * @param initialCapacity  will always be at least 1.
     */
    public ArrayShort(int initialCapacity) {
        size = 0;
        capacity = Math.max(1, initialCapacity);
        try {
            ar = new short[capacity]; 
        } catch (Throwable t) {
            Log.println(MustBe.throwableWithMessage("ArrayShort.constructor", 
                "Error during construction (" + initialCapacity + ").", t));
            capacity = 2;
            ar = new short[capacity]; 
        }
    }

    /** The constructor - the capacity is initially 4.
     *  Users will need to call clear() or setSize() to set size.
     */
    public ArrayShort() {
        this(4);
    }


    /** 
     * This returns a column's current backing array's capacity.
     * @return the column's current backing array's capacity
     */
    public int capacity() {
        return capacity;
    }

    /** The current capacity of ar. */
    private int capacity;

    /**
     * Show the elements of an ArrayShort as a verbose PrintToAble string (a new line
     * every 10 elements, and line TAB is 2 spaces).
     */
    public String toPrintToAbleVerbose(PrintToAble printTo,     
            String firstLineSpacer, String lineSpacer) {

        String newLine = "\"+" + String2.newline + "  \""; 
        String err2 = "";
        err2 = printTo.print(firstLineSpacer + '\"');
        for (int i = 0; i < size; i++) {
            if (i % 10 == 0 && i > 0) {
                err2 = printTo.print(newLine);
                // Only a failed line break stops the output early; errors from the element prints
                // themselves are overwritten by the next print.
                if (err2.length() > 0) return err2;
            }
            // Values at or above 32000 are missing values and print as "." so they stay distinct
            // from real numbers.
            err2 = printTo.print(ar[i] < 32000? "" + ar[i] : ".");
            if (i < size - 1) err2 = printTo.print(", ");               
        }     
        return printTo.print("\"" + lineSpacer);
    }


    /**
     * Show the elements of an ArrayShort as a compact PrintToAble string
     * (runs of equal values are shown as n*value; a new line starts when
     * a run crosses a multiple of 10 elements, and line TAB is 2 spaces).
     *
     * @param printTo
     * @param firstLineSpacer
     * @param lineSpacer
     * @return err String ("" if no error)
     */
    public String toPrintToAble(PrintToAble printTo, 
        String firstLineSpacer, String lineSpacer) {

        String err2 = "";
        err2 = printTo.print(firstLineSpacer + '\"');
        if (size == 0) {
            return printTo.print("\"" + lineSpacer);
        }

        // Each line break closes the quoted string and opens a new one, so the output stays a
        // sequence of joined quoted pieces.
        String newLine = "\"+" + String2.newline + "  \"";
        int starti = 0;
        // A run starts at element 0; size is known to be at least 1 here, so this read is in
        // bounds.
        short value = ar[starti];
        int n = 0;
        for (int i = 0; i < size; i++) {
            if (ar[i] == value) {
                n++;
            } else {
                if (n > 1) err2 = printTo.print("" + n + "*");
                err2 = printTo.print(value < 32000? "" + value : ".");
                err2 = printTo.print(", ");
                // A break is added only when the new run starts in a different block of 10 than
                // the previous run, e.g. runs starting at 8 and 12 give a break, but runs starting
                // at 12 and 15 do not.
                if (i / 10 != starti / 10) {
                    err2 = printTo.print(newLine);
                    if (err2.length() > 0) return err2;                                    
                }
                starti = i;
                value = ar[i];
                n = 1;
            }
        }
        // The last run is never flushed inside the loop, so it is written here with the closing
        // quote.
        if (n > 1) err2 = printTo.print("" + n + "*");
        return printTo.print((value < 32000? "" + value : ".") + '\"' + lineSpacer);
    }


    /**
     * Display the elements of an ArrayShort as a String
     * (in the compact form of toPrintToAble).
     *
     * @return a String representation
     */
    public String toString() {
        // Capacity is a rough guess of about 4 chars per element plus one line break per 10
        // elements; the ArrayChar is expected to grow if the guess is short.
        ArrayChar ac = new ArrayChar(80 + size*4 + size/10); 
        ac.concat(" ArrayShort with " + size + " elements:" + String2.newline);
        String ignore = toPrintToAble(ac, "", String2.newline);
        return ac.toString();
    }


    /** 
     * Read from a FileInput.
     *
     * @param stream the FileInput to read from
     * @param offset the offset in this ArrayShort
     * @param n the number of elements to be read
     * @return the stream's error ("" if no error)
     */
    public String fromFile(FileInput stream, int offset, int n) {
        // set() refuses indexes at or beyond size, so the caller must call setSize first; elements
        // past size are silently not stored while the stream is still read.
        for (int i = 0; i < n; i++)
            set(offset + i, stream.readShort());
        return stream.error;
    }


    /** 
     * Write to a FileOutput.
     *
     * @param stream the FileOutput to write to
     * @param offset the offset in this ArrayShort
     * @param n the number of elements to be written
     * @return "" if no error, or a message
     */
    public String toFile(FileOutput stream, int offset, int n) {
        if (n < 0) 
            return "";
        // Elements past size are not written even if ar holds data there.
        if (offset + n > size) 
            return MustBe.notGreaterThan(className + "toFile", "offset+n", offset + n, size);
        for (int i = 0; i < n; i++)
            stream.writeShort(ar[offset + i]);
        return stream.error;
    }


    /**
     * This writes the elements of an ArrayShort to the file in a complete manner
     * (type, number of bytes, optional header, array).
     *
     * @param file  an open FileOutput to write to 
     * @param type  a type, any short but usually a letter (A-Z, a-z)
     * @param header  an int written before the array, or 2000000000 for no header
     * @param offset 
     * @param length 
     * @return "" if no error, or a message
     */
    public String toFileComplete(FileOutput file, short type, 
        int header, int offset, int length) {

        if (offset < 0) return MustBe.greaterThan(     "ArrayShort.toFileComplete", "offset",    offset, 0);
        if (length < 0) return MustBe.greaterThan(     "ArrayShort.toFileComplete", "howMany",   length, 0);
        if (offset + length > size)
            return MustBe.error("ArrayShort.toFileComplete", "Invalid 'offset' (" + offset + 
                ") + 'howMany' (" + length + ") > size (" + size + ").");

        file.writeShort(type);
        // The byte count covers 2 bytes per short plus 4 for the optional int header, e.g. 10
        // elements with a header gives 24.
        file.writeInt(length *  2 + (header == 2000000000? 0 : 4));
        if (header != 2000000000)
            file.writeInt(header);
        return toFile(file, offset, length);
    }

    /** 
     * This returns the number elements between 'first' and 'last' (inclusive)
     * up to and including the last one which isn't mv.
     *
     * @param first (inclusive) first element to be considered, 0..
     * @param last (inclusive) last element to consider (if &lt;first, returns 0)
     * @return the number of elements from 'first' through the last non-mv element
     *   at or before 'last'.
     */
    public int getNNotNull(int first, int last) {
        //note no check for args valid
        for (int i = last; i >= first; i--) {
            // Only exactly 32000 is skipped here, unlike describe and getInt, which treat any
            // value at or above 32000 as missing.
            if (ar[i] != 32000) {
                return i - first + 1;
            }
        }
        return 0;
    }


    /**
     * This sets 'pa' as a clone of this.
     *
     * @param pa the ArrayShort which will be set to be a clone of 'this' 
     * @return error message ("" if no error). (This won't be null.)
     */
    public String clone(ArrayShort pa) {
        pa.defaultValue = defaultValue;
        // The clone's stats are marked stale so its first describe call rebuilds them from the
        // copied data.
        pa.describeUpToDate = false;
        if (size == 0) {
            pa.clear();
            return "";
        }
        // If setSize fails, pa keeps its old contents and the error is returned without copying.
        String err2 = pa.setSize(size);
        if (err2.length() == 0) 
            System.arraycopy(ar, 0, pa.ar, 0, size);
        return err2;
    }

    /** This swaps the values in the specified positions. */
    public void swap(int index1, int index2) {
        // No bounds or size check is made; an index at or past size swaps stale data beyond the
        // used elements.
        short t       = ar[index1];
        ar[index1]    = ar[index2];
        ar[index2]    = t;
    }    

    /** User calls this to inform the ArrayShort of changes in the values in 
     * the ar array (to ensure that describe, e.g., stats, are kept up-to-date).
     * Many methods call this automatically.
     * This could be slow -- it generates stats for all of the data.
     */
    public void describe(boolean force) {
        if (!force && describeUpToDate) 
            return;
        // The flag is set before the scan; any later change to ar made without calling
        // describe(true) leaves stale stats.
        describeUpToDate = true;
        final int fmv = 32000;//values at or above this are mv
        describeN   = 0;
        describeSum = 0L;
        // The starting min and max lie outside the valid range, so the first valid value replaces
        // both.
        describeMin = (short)fmv;
        describeMax = Short.MIN_VALUE;       
        for (int i = 0; i < size; i++)
            if (ar[i] < fmv) {
                describeN++;
                // A long sum cannot overflow: at most about 500 million elements of at most 31999
                // each.
                describeSum += ar[i];
                if (ar[i] < describeMin) describeMin = ar[i]; 
                if (ar[i] > describeMax) describeMax = ar[i]; 
            }
    }

    /** This returns the number of elements in the ArrayShort which are not mv. */
    public int describeN() {
        describe(false);
        return describeN;
    }

    /** This returns the sum of the elements in the ArrayShort (as a double).
     * For an all mv column, it is 0.
     * */
    public double describeSum() {
        describe(false);
        return describeSum;
    }

    /** This returns the minimum value in the ArrayShort as a double. 
     * @return If no valid values, this returns 1e300.
     */
    public double describeMin() {
        describe(false);
        // describeMin and describeMax still hold their starting values when no value is valid, so
        // 1e300 is returned in their place.
        return describeN > 0? describeMin : 1E300;
    }

    /** This returns the maximum value in the ArrayShort as a double. 
     * @return If no valid values, this returns 1e300.
     */
    public double describeMax() {
        describe(false);
        return describeN > 0? describeMax : 1E300;
    }

    /** This returns the mean (as a double) of the values in the ArrayShort. */
    public double describeMean() {
        // describeN may be 0 for an empty or all-missing array; the division is left to
        // Math2.divide.
        return Math2.divide(describeSum(), describeN());
    }

    /** This increases the capacity of the ArrayShort (if needed).
     * @param minCapacity
     * @param exact if true, this sets the capacity to minCapacity.
     *    If false, the capacity is doubled until it is at least minCapacity.
     * @return error message ("" if no error)
     */
    public String ensureCapacity(int minCapacity, boolean exact) {
        if (capacity >= minCapacity) 
            return "";
        // Requests of 500 million elements or more are refused before allocating, instead of
        // relying on the allocation to fail.
        if (minCapacity >= 500000000) 
            return MustBe.error(className, Translate.OutOfMemory + " (" + minCapacity + ").");

        //change capacity
        int oldCapacity = capacity;
        try {
            if (exact) {
                capacity = minCapacity;
            } else {
                // Doubling starts from the current capacity, which is always at least 1, so the
                // loop ends, e.g. 4 becomes 16 for a minCapacity of 10.
                while (capacity < minCapacity) {
                    capacity <<= 1;                     
                }
            }
            short tempAr[] = new short[capacity];  
            // Only the used elements are copied; data past size is dropped when the array grows.
            System.arraycopy(ar, 0, tempAr, 0, size);
            ar = tempAr;
            return "";
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayShort.ensureCapacity", 
                "Error during transfer (" + minCapacity + ").", t);
            Log.println(msg);
            // The old capacity is restored because capacity was changed before the allocation that
            // failed, and ar is still the old array.
            capacity = oldCapacity;
            return msg;
        }
    }

    /**
     * This reduces the capacity of an ArrayShort toward its size.
     *
     * @param exact if true, this sets the capacity to size (at least 1).
     *    If false, the capacity is halved while it is &gt;= size, then doubled once.
     * @return error message ("" if no error)
     */
    public String trimToSize(boolean exact) {

        int newCapacity;
        if (exact) {
            newCapacity = Math.max(1, size);
        } else {
            int tCapacity = capacity;
            // Halving stops at the first power-of-two step below size, then one doubling brings it
            // back above size, e.g. capacity 64 and size 10 give 8, then 16.
            while (tCapacity > 1 && tCapacity >= size)
                tCapacity >>= 1;
            // Math.max keeps the new capacity at least size when size is 0 or 1.
            newCapacity = Math.max(size, tCapacity << 1);
        }
        if (capacity == newCapacity) return "";

        //change capacity
        try {
            short tempAr[] = new short[newCapacity];
            System.arraycopy(ar, 0, tempAr, 0, size);
            ar = tempAr;
            // Capacity is updated only after the new array is assigned, so a failed allocation
            // leaves both unchanged.
            capacity = newCapacity;
            return "";
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayShort.trimToSize", 
                "Error during transfer (" + newCapacity + ").", t);
            Log.println(msg);
            return msg;
        }
    }

    /** 
     * This puts a value at the end of the list, automatically enlarging
     * the array if needed (doubling its size).
     *
     * @param n the value
     * @return "" if no error or an error message
     */
    public final String add(short n) {
        describeUpToDate = false;
        // Growing by one with exact false doubles the capacity, so repeated adds take amortized
        // constant time.
        if (size >= capacity) { 
            String err = ensureCapacity(size + 1, false);
            if (err.length() > 0) 
                return err;
        }
        ar[size++] = n;
        return "";
    }

    /** This returns an element (as a short).
     * @param index the index number 0 ... size-1
     * @return an element (as a short). 
     *     If index is invalid, this returns defaultValue (a public variable).
     */
    public final short get(int index) {
        if (index < 0 || index >= size) 
            return defaultValue;      //the default is mutable!
        return ar[index];
    }

    /** This returns an element (as an int), where mv's are
     *   converted to 2000000000.
     * @param index the index number 0 ... size-1
     * @return an element (as an int). 
     *   If index is invalid, this returns 2000000000.
     */
    public final int getInt(int index) {
        if (index < 0 || index >= size) 
            return 2000000000;
        // Any value of 32000 or more, not only 32000, reads as missing here.
        return ar[index] >= 32000? 2000000000 : ar[index];
    }

    /** This returns an element (as an int) without checking the index. */
    public final int getIntNoCheck(int index) {
        return ar[index] >= 32000? 2000000000 : ar[index];
    }

    /** This returns an element (as a double), where mv's are
     *   converted to 1e300.
     * @param index the index number 0 ... size-1
     * @return an element (as a double). 
     *   If index is invalid, this returns 1e300.
     */
    public final double getDouble(int index) {
        if (index < 0 || index >= size) 
            return 1E300;
        return ar[index] >= 32000? 1E300 : ar[index];
    }

    /** This returns an element (as a double) without checking the index. */
    public final double getDoubleNoCheck(int index) {
        return ar[index] >= 32000? 1E300 : ar[index];
    }

    /** This returns an element (as a String). 
     * @param index the index number 0 ... size-1
     * @return an element (as a String). 
     *   If index is invalid, this returns "".
     */
    public final String getString(int index) {
        if (index < 0 || index >= size) 
            return "";
        return ar[index] >= 32000? "" : "" + ar[index];
    }

    /** This puts an element (as a String) into an ArrayChar.
     * @param index the index number 0 ... size-1
     * @return result, holding the element (as a String), or "" if index is invalid.
     */
    public ArrayChar getArrayChar(int index, ArrayChar result) {
        result.assign(getString(index));
        return result;
    }

    /** This sets an element. 
    * @param index the index number 0 ... size-1
    * @param n the value
    * @return "" if no error or an error message
    */
    public String set(int index, short n) {
        if (index < 0 || index >= size) 
            return MustBe.between("ArrayShort.set", "where", index, 0, size-1);
        // The stats are marked stale only after the index passes the check, so a refused set keeps
        // them current.
        describeUpToDate = false;
        ar[index] = n;
        return "";
    }

    /** This sets an element. 
    * @param index the index number 0 ... size-1
    * @param n the value. Values with an absolute value &gt;= 32000 are stored as 32000 (mv).
    * @return "" if no error or an error message
    */
    public String setInt(int index, int n) {
        // Out-of-range ints become missing instead of wrapping, e.g. 40000 is stored as 32000, not
        // as a negative short.
        if (Math.abs(n) >= 32000) n = 32000;
        return set(index, (short)n);
    }

    /** This sets an element from a double (rounded via Math2.rounds). 
    * @param index the index number 0 ... size-1
    * @param d the value
    * @return "" if no error or an error message
    */
    public String setDouble(int index, double d) {
        return set(index, Math2.rounds(d));
    }

    /** This sets an element from a String (converted via String2.toDouble). 
    * @param index the index number 0 ... size-1
    * @param s the String value
    * @return "" if no error or an error message
    */
    public String setString(int index, String s) {
        return setDouble(index, String2.toDouble(s));
    }

    /** This removes the last element and returns it. 
     * @return the element (else defaultValue if trouble).
     */
    public short pop() {
        if (size > 0) {
            describeUpToDate = false;
            // Size is decremented before the read, so the last used element is returned; its value
            // stays in ar.
            return ar[--size];
        } else {
            return defaultValue;
        }
    }

    /** This returns an element from the end of the array, but doesn't alter size.
     * @param offset the position relative to the end of the list: 
     *   -1 is the last element, -2 is next to last, ...
     * @return the element (else defaultValue if trouble).
     */
    public short peek(int offset) {
        // Offsets must be negative and reach no further back than the first element, e.g. with
        // size 3, -3 is allowed and -4 is not.
        if (offset >= 0 || (-offset) > size) 
            return defaultValue;
        return ar[size + offset];
    }

    /** This quickly removes all the elements. */
    public void clear() {
        describeUpToDate = false;
        size = 0;
    }

    /** This sets the number of elements, 
     *  increasing the capacity (using ensureCapacity), if needed.  
     * setSize(0) is a fast way to clear the ArrayShort. 
     *  The new elements, if any, keep whatever values are already in ar.
     *  If size gets inadvertantly shrunk, no big loss; the data is still there.
     * @return "" if no error or an error message.
     */
    public String setSize(int newSize) {
        return lowSetSizeAndValue(newSize, false, (short)0);
    }

    /** This sets the number of elements, 
     *  increasing the capacity (using ensureCapacity), if needed.  
     * setSize(0) is a fast way to clear the ArrayShort. 
     *  The new elements, if any, will have the specified initialValue.
     *  If size gets inadvertantly shrunk, no big loss; the data is still there.
     * @return "" if no error or an error message.
     */
    public String setSizeAndValue(int newSize, short initialValue) {
        return lowSetSizeAndValue(newSize, true, initialValue);
    }

    /** This is the low level for setSize and setSizeAndValue. */
    private String lowSetSizeAndValue(int newSize, boolean setValue, short initialValue) {
        describeUpToDate = false;
        // Negative sizes are clamped to 0 instead of giving an error.
        if (newSize < 0) newSize = 0;
        if (newSize > capacity) {
            String err = ensureCapacity(newSize, false);
            if (err.length() > 0) 
                return err;
        }
        // Only the newly exposed slots are filled; shrinking keeps the old data in ar.
        if (setValue && newSize > size) 
            Arrays.fill(ar, size, newSize, initialValue);
        size = newSize;
        return "";
    }


    /** This returns the number of elements. */
    public final int getSize() {
        return size;
    }

    /** 
     * This quickly sets all the values to e (but doesn't contract the capacity).
     *
     * @param e the value to be placed in every element.
     */
    public void setAll(short e) {
        describeUpToDate = false;
        Arrays.fill(ar, 0, size, e);
    }

    /** 
     * This returns true if each element equals e
     * (returns true if size = 0)
     *
     * @param e the value to be compared to
     */
    public boolean allEqual(short e) {
        for (int i = 0; i < size; i++)
            if (ar[i] != e)
                return false;
        return true;
    }

    /** Insert 'howMany' elements at 'where' (pushing subsequent elements 
     * farther to the end) and auto-enlarging if needed (doubling the size).
     * If fillDefault, the new elements are set to defaultValue.
     *
     * @param where the position where the first new element will be placed 
     *    (others are pushed back). This must be <= size.
     * @param howMany the number of new elements to be added.
     * @param fillDefault
     * @return "" if no error or an error message
     */
    public String insert(int where, int howMany, boolean fillDefault) {
        if (where < 0 || where > size) 
            return MustBe.between(className + ".insert", "Where", where, 0, size);
        // howMany of 0 or less is a no-op and does not mark the stats stale.
        if (howMany <= 0) return "";
        describeUpToDate = false;
        // Capacity is ensured before the shift, because the shift writes up to size + howMany.
        String err = ensureCapacity(size + howMany, false);
        if (err.length() > 0) 
            return err;
        if (where < size) 
            System.arraycopy(ar, where, ar, where + howMany, size - where);
        if (fillDefault)
            Arrays.fill(ar, where, where + howMany, defaultValue);
        size += howMany;
        return "";
    }

    /**
     * This removes elements from first to last.
     *
     * @param first (0..), inclusive
     * @param last (0..), inclusive
     */
    public void delete(int first, int last) {
        // A range entirely outside 0..size-1 is ignored; a range that only partly overlaps is
        // clamped to the used elements below.
        if (first > last || last < 0 || first >= size) return;
        describeUpToDate = false;
        first = Math.max(0, first);
        last = Math.min(size - 1, last);
        if (last < size - 1)
            System.arraycopy(ar, last + 1, ar, first, size - (last + 1));
        size -= (last - first + 1);
    }

    /** 
     * Move or copy elements 'first' through 'last' (inclusive) to 'destination'. 
     *
     * @param deleteOriginals if true, the originals are removed (a move);
     *   if false, the elements are copied (and the originals are unchanged)
     * @param first the first element to be moved, 0..
     * @param last the last element to be moved (inclusive)
     * @param destination the index (pre-move) where the 'first' element should become located.
     * @return "" if no error; otherwise the error message. All args are checked.
     */
    public String move(boolean deleteOriginals, int first, int last, int destination) {
        if (first > last) return "";
        // Moving a block onto its own start changes nothing; copying onto its own start still
        // inserts a duplicate.
        if (deleteOriginals && first == destination) return "";
        if (first < 0)    
            return MustBe.atLeast(className + ".move", "First", first, 0);
        if (last >= size) 
            return MustBe.lessThan(className + ".move", "Last", last, size);
        if (destination < 0 || destination > size) 
            return MustBe.between(className + ".move", "Destination", destination, 0, size);
        // A destination inside the block, other than its first index, would overlap the source, so
        // it is refused.
        if (destination > first && destination <= last)
            return MustBe.notBetween(className + ".move", "Destination", destination, first + 1, last);
         
        int length = last - first + 1;
        String err = insert(destination, length, false);
        if (err.length() > 0) 
            return err;
        // The insert shifted the source block right by length when the gap opened at or before it,
        // so the indexes follow it.
        if (destination <= first) {
            first += length;
            last += length;
        }
        // After the insert, the source and the gap do not overlap, e.g. first 5, last 6,
        // destination 2: the block moves to 7..8 and is copied to 2..3.
        System.arraycopy(ar, first, ar, destination, length);        
        if (deleteOriginals)
            delete(first, last);
        return "";
    }

    /**
     * This fills the ArrayShort via a comma-separated-value string.
     * An item of the form n*value adds n copies of value.
     *
     * @param csv
     * @return the number of elements in the array.
     */
    public int resetWithCSV(String csv) {
        describeUpToDate = false;
        clear();
        if (csv == null) return 0;
        csv = csv.trim();
        int csvI = 0;
        int csvLength = csv.length();
        if (csvLength == 0) return 0;
        while (csvI <= csvLength) {
            int nextPo = csvI;
            while (nextPo < csvLength && csv.charAt(nextPo) != ',')
                nextPo++;
            String s = String2.substring(csv, csvI, nextPo);
            int tPo = s.indexOf('*');
            // tPo is 0 when "*" is the first char, so "*5" is parsed as a plain value, not as a
            // count.
            if (tPo <= 0) { //not n*value format
                add(Math2.rounds(String2.toDouble(s)));
            } else {
                // Counts outside 0..250000000 become 0 and add nothing.
                int n = Math2.minMaxDef(0, 250000000, 0, String2.simpleToInt(s.substring(0, tPo)));
                setSizeAndValue(size + n, 
                    Math2.rounds(String2.toDouble(s.substring(tPo + 1, s.length()))));
            }
            csvI = nextPo + 1;
        }
        return size;
    }

    /**
     * This fills the ArrayShort with the values from an ArrayString.
     *
     * @param as the ArrayString
     * @return the number of elements in the array.
     */
    public int resetWithArrayString(ArrayString as) {
        describeUpToDate = false;
        clear();
        if (as == null) return 0;
        int n = as.getSize();
        setSize(n);
        // If setSize could not reach n, the values are not parsed and the size reached is
        // returned.
        if (size != n) return size;
        for (int i = 0; i < n; i++)
            ar[i] = Math2.rounds(String2.toDouble(as.get(i)));
        return size;
    }

    /** This finds the first element with value e starting with ar[fromIndex]. 
     *
     * @param e
     * @param fromIndex
     * @return the index number of the first element equal to e,
     * or -1 if not found.
     */
    public int indexOf(int e, int fromIndex) {
        // Negative fromIndex is treated as 0; e is an int, so a value outside the short range
        // never matches.
        for (int i = Math.max(0, fromIndex); i < size; i++)
            if (ar[i] == e)
                return i;             
        return -1;
    }

    /** This changes all 'from' values to 'to' values. 
     *
     * @param from the value to be replaced
     * @param to   the new value
     * @return the number of values changed
     */
    public int changeTo(short from, short to) {
        describeUpToDate = false;
        int count = 0;
        for (int i = 0; i < size; i++) {
            if (ar[i] == from) {
                count++;
                ar[i] = to;
            }
        }
        return count;
    }
}
