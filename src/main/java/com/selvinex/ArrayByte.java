package com.selvinex;

import java.util.Arrays;

/** 
 * ArrayByte is a wrapper class around Java primitive type array byte[].
 * It has better features than a byte[] (e.g., toString()).
 * The capacity of the internal array can be bigger than the size of the contents.
 * This class combines Java's small memory foot print for arrays
 * with ArrayList-like functionality.
 * 
 * <p>127 (Byte.MAX_VALUE) is treated as the missing value.
 */
public class ArrayByte implements ArrayType, PrintToAble {

    public static String className = "ArrayByte";
    public byte ar[];
    //array.length is the array's capacity (to which nElements can grow)

    //the number of elements that have been added to this array
    private int size;

    //the number of elements currently allocated for the array.
    private int capacity;

    //this is the default value returned by get().
    public byte defaultValue = (byte)0;

    // describe stats 
    private boolean describeUpToDate = false;
    /**
     * These cached stats are valid only while describeUpToDate is true; every mutator must clear
     * that flag or describe() returns stale numbers.
     */
    private int describeN = 0;
    /**
     * The int sum cannot overflow within the 1000000000 cap: the largest counted value is 126, and
     * 126 * 1000000000 exceeds int range only past about 17 million elements, so very large arrays
     * could still wrap.
     */
    private int    describeSum; //do as int to avoid overflow
    private byte   describeMin;
    private byte   describeMax;


    /**
     * This returns the capacity of the array.
     *
     * @return the current capacity
     */
    public int capacity() {
        return capacity;
    }

    /**
     * Gets this as a verbose printable string (10 values per line,
     * missing values (127) shown as ".").
     */
    public String toPrintToAbleVerbose(PrintToAble pta, String separator, String end) {
        int chunk = 10;
        // Closes the quoted literal, starts a new line and reopens the quote, so the output stays
        // valid as concatenated string source.
        String newline = "\"+" + String2.newline + "  \"";

        pta.print(separator + '"');
        for (int i = 0; i < size; i++) {
            // A line break is written before elements 10, 20, ...; a non-empty result from print
            // means the sink failed, so output stops there.
            if (i % chunk == 0 && i > 0) {
                String tResult = pta.print(newline);
                if (tResult.length() > 0)
                    return tResult;
            }
            // A byte can never exceed 127, so ">= 127" matches only the missing value.
            pta.print(ar[i] >= 127? "." : "" + ar[i]);
            if (i < size - 1)
                pta.print(", ");
        }
        return pta.print("\"" + end);
    }

    /**
     * This returns the elements in this collection as a printable String
     * (which can be pasted into the constructor for this class).
     * Runs of equal values are written as n*value.
     * Missing values (127) are written as ".".
     *
     * @param separator is printed first
     * @param end is printed after the closing quote
     * @return "" if ok, else an error string
     */
    public String toPrintToAble(PrintToAble pta, String separator, String end) {
        int chunk = 10;
        String newline = "\"+" + String2.newline + "  \"";

        pta.print(separator);
        pta.print("\"");
        if (size == 0) 
            return pta.print("\"" + end);

        //build the string
        int nRun = 0;
        int lastChunk = 0;
        // ar[0] exists because size == 0 returned above.
        byte prev = ar[0];
        for (int i = 0; i < size; i++) {
            //is this element the same as the previous?            
            if (ar[i] == prev) {
                nRun++;
            } else {
                // Flushes the finished run: e.g. 5,5,5,7 prints "3*5, " when the 7 is reached.
                if (nRun > 1)
                    pta.print(nRun + "*");
                pta.print(prev >= 127? "." : "" + prev);
                pta.print(", ");

                //new chunk?
                if (i / chunk != lastChunk / chunk) {
                    String tResult = pta.print(newline);
                    if (tResult.length() > 0)
                        return tResult;
                }
                lastChunk = i;
                prev = ar[i];
                nRun = 1;
            }
        }
        // The last run is never flushed in the loop, so it is written here with the closing quote.
        if (nRun > 1)
            pta.print(nRun + "*");
        return pta.print((prev >= 127? "." : "" + prev) + "\"" + end); 
    }

    /**
     * This returns the elements in this collection as a string.
     *
     * @return the string version of this object
     */
    public String toString() {
        // Presizes roughly for a header plus up to 4 chars per value and one line break per 10
        // values, to limit regrowth.
        ArrayChar ac = new ArrayChar(80 + size * 4 + size / 10);
        ac.concat(" ArrayByte with " + size + " elements:" + String2.newline);
        toPrintToAble(ac, "", String2.newline);
        return ac.toString();
    }

    /**
     * This reads n elements from the fileInput into the array starting at 'offset'.
     *
     * @param fileInput
     * @param offset
     * @param nElements
     * @return error string ("" if successful)
     */
    public String fromFile(FileInput fileInput,
            int offset, int nElements) {
        // set() rejects indexes outside 0..size-1, so the target range must already be within
        // size; those rejects are ignored and only the file error is returned.
        for (int i = 0; i < nElements; i++)
            set(offset + i, fileInput.readByte());
        return fileInput.error;
    }

    /** This writes a segment of the array to fileOutput. 
     * @param fileOutput
     * @param offset the offset relative to the start of the array
     * @param nItems
     * @return error string ("" if successful)
     */
    public String toFile(FileOutput fileOutput,
            int offset, int nItems) {
        if (nItems < 0) 
            return "";
        // Both bounds are checked against size, not capacity, so stale bytes past size are never
        // written.
        if (offset + nItems > size) 
            return MustBe.notGreaterThan(className + "toFile", "offset+n", offset + nItems, size);
        fileOutput.write(ar, offset, nItems);
        return fileOutput.error;
    }

    /**
     * This writes the type code, the item count (plus 4 if an index is written),
     * the optional index, and then the items.
     *
     * @param fileOutput
     * @param typeCode
     * @param index if 2000000000, no index is written
     * @param offset the offset relative to the start of the array
     * @param nItems
     * @return error string ("" if successful)
     */
    public String toFileComplete(FileOutput fileOutput, short typeCode, int index,
            int offset, int nItems) {
        fileOutput.writeShort(typeCode);
        // The count includes 4 extra when an index int follows; 2000000000 is the "no index"
        // marker.
        fileOutput.writeInt((index != 2000000000? 4 : 0) + nItems);
        if (index != 2000000000)
            fileOutput.writeInt(index);
        return toFile(fileOutput, offset, nItems);
    }

    /**
     * This returns the number of elements from start up to and including
     * the last element (at or before stop) that isn't 127.
     *
     * @param start
     * @param stop
     * @return the count, or 0 if all elements from start to stop are 127.
     */
    public int getNNotNull(int start, int stop) {
        // Scans backward so the count ends at the last non-missing element; start and stop must be
        // valid indexes.
        for (int i = stop; i >= start; i--) {
            if (ar[i] != 127) 
                return i - start + 1;
        }
        return 0;
    }

    /**
     * This makes a very independent copy of this object.
     *
     * @param a
     * @return error ("" if all was successful)
     */
    public String clone(ArrayByte a) {
        a.defaultValue = defaultValue;
        // The copy's cached stats are invalidated since its contents change.
        a.describeUpToDate = false;
        if (size == 0) {
            a.clear();
            return "";
        } else {
            String error = a.setSize(size);
            if (error.length() == 0)
                System.arraycopy(ar, 0, a.ar, 0, size);
            return error;
        }
    }

    /** Swap the data. */
    public void swap(int i, int j) {
        byte ti = ar[i];
        ar[i] = ar[j];
        ar[j] = ti;
    }

    /**
     * This calculates stats.
     */
    public void describe(boolean force) {
        if (!force && describeUpToDate)
            return;
        describeUpToDate = true;
        describeN = 0;
        describeSum = 0;
        final byte tMax = Byte.MAX_VALUE;
        // Min starts at 127 and max at -128 so the first counted value replaces both; if nothing
        // is counted they stay at these values, which the getters hide behind describeN.
        describeMin = tMax;
        describeMax = Byte.MIN_VALUE;
        byte tar[] = ar; 
        for (int i = 0; i < size; i++) {
            byte v = tar[i];
            // 127 is the missing value and the only byte >= tMax, so this skips exactly the
            // missing entries.
            if (v < tMax) { //if not missing_value
                describeN++;
                describeSum += v;
                if (v < describeMin)
                    describeMin = v;
                if (v > describeMax) 
                    describeMax = v;
            }
        }
    }

    /** get a statistic */
    public int describeN() {
        describe(false);
        return describeN;
    }

    /** get a statistic */
    public double describeSum() {
        describe(false);
        return describeSum;
    }

    /** get a statistic */
    public double describeMin() {
        describe(false);
        // With no non-missing values the sentinel 1E300 is returned instead of the meaningless
        // initial min/max.
        return describeN > 0? describeMin : 1E300;
    }
    /** get a statistic */
    public double describeMax() {
        describe(false);
        return describeN > 0? describeMax : 1E300;
    }
    /** get a statistic */
    public double describeMean() {
        // Math2.divide decides what a mean of zero elements yields; describeN() may be 0 here.
        return Math2.divide(describeSum(), describeN());
    }


    /**
     * This ensures that the capacity is at least minCapacity.
     * If more than currentCapacity, the capacity is increased 
     * to 'minCapacity'. Nothing is done if less than the currentCapacity.
     * If error, the capacity isn't changed.
     *
     * @param minCapacity
     * @param exact If false, the capacity is doubled until it is at least minCapacity.
     * @return "" if all is ok, else an error string (e.g., Out of Memory).
     */
    public String ensureCapacity(int minCapacity, boolean exact) {
        if (capacity >= minCapacity) 
            return "";
        // Requests of 1000000000 or more are refused up front, reported as out of memory.
        if (minCapacity >= 1000000000)
            return MustBe.error(className, Translate.OutOfMemory + " (" + minCapacity + ").");
        int oCapacity = capacity;
        try {
            if (exact)
                capacity = minCapacity;
            else while (capacity < minCapacity)
                capacity = capacity * 2;  //note, won't overflow
            byte tar[] = new byte[capacity];
            System.arraycopy(ar, 0, tar, 0, size);
            ar = tar;
            return "";
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayByte.ensureCapacity", 
                "Error during transfer (" + minCapacity + ").", t);
            Log.println(msg);
            // On failure ar was not replaced, so restoring capacity keeps capacity == ar.length.
            capacity = oCapacity;
            return msg;
        }
    }

    /**
     * This minimizes the capacity to the current size.
     *
     * @param exact if true, the capacity becomes max(1, size);
     *    otherwise it is shrunk to a 2^n size (leaving some extra space).
     * @return "" if all is ok, else an error string (e.g., Out of Memory).
     */
    public String trimToSize(boolean exact) {
        int newCapacity2;
        if (exact) {
            // Never 0, so later doubling in ensureCapacity can still grow.
            newCapacity2 = Math.min(Integer.MAX_VALUE - 1, Math.max(1, size));
        } else {
            //shrink to 2^n size (allows for for a few more values) 
            newCapacity2 = capacity;
            // Halves to the largest power-of-two fraction below size, then doubles back. E.g.
            // capacity 64, size 20: 64, 32, 16; 16 * 2 = 32. With size 16: stops at 8, giving 16.
            while (newCapacity2 > 1 && newCapacity2 >= size) //>= so add space if equal
                newCapacity2 = newCapacity2 / 2; 
            // max(size, ...) guards the case where halving stopped at 1 while size was 1 or more.
            newCapacity2 = Math.max(size, newCapacity2 * 2);
        }
        if (capacity == newCapacity2) 
            return "";
        try {
            byte tar[] = new byte[newCapacity2];
            System.arraycopy(ar, 0, tar, 0, size);
            ar = tar;
            capacity = newCapacity2;
            return "";
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayByte.trimToSize", 
                "Error during transfer (" + newCapacity2 + ").", t);
            Log.println(msg);
            return msg;
        }
    }


    /**
     * This adds an element to the list.
     *
     * @param value the value
     * @return "" if all is ok, else an error string (e.g., Out of Memory).
     */
    final public String add(byte value) {
        describeUpToDate = false;
        if (size >= capacity) {
            //ensureCapacity 
            String error = ensureCapacity(size + 1, false);  //+1 to ensure work (avoid size*2=0)
            if (error.length() > 0) return error;
        }
        ar[size++] = value;
        return "";
    }

    /**
     * This gets the specified element in the list (or defaultValue (by default, 0)
     * if index is invalid).
     *
     * @param index the index
     * @return the specified element in the list
     */
    final public byte get(int index) {
        return index < 0 || index >= size? defaultValue : ar[index];
    }

    /**
     * This gets the specified element in the list as an int (or 2000000000 if
     * index is invalid or the value is 127).
     *
     * @param index the index
     * @return the specified element in the list
     */
    final public int getInt(int index) {
        // Out-of-range indexes and the missing value both map to 2000000000, the int missing
        // marker.
        return index < 0 || index >= size? 2000000000 : 
            ((int)ar[index] >= 127? 2000000000 : ar[index]); 
    }

    /** This doesn't check for index validity! 
     * It returns 2000000000 if the value is 127. */
    final public int getIntNoCheck(int index) {
        return (int)ar[index] >= 127? 2000000000 : ar[index]; 
    }

    /** This returns a double representation of the specified element in the list (or 
     * 1E300 if index is invalid or the value is 127).
     *
     * @param index the index
     * @return a double representation of the specified element in the list
     */
    final public double getDouble(int index) {
        return index < 0 || index >= size? 1E300 
            : ar[index] >= 127? 1E300 : ar[index]; 
    }

    /**
     * This returns a double representation of the specified element in the list
     * (1E300 if the value is 127), but it doesn't check if index is valid!
     *
     * @param index the index
     * @return a double representation of the specified element in the list
     */
    final public double getDoubleNoCheck(int index) {
        return ar[index] >= 127? 1E300 : ar[index]; 
    }

    /** This returns a String representation of the specified element in the list
     * ("" if index is invalid or the value is 127).
     *
     * @param index the index
     * @return a String representation of the specified element in the list
     */
    final public String getString(int index) {
        return index < 0 || index >= size? "" :
            ar[index] >= 127? "" : "" + ar[index]; 
    }

    /** This puts a String representation of the specified element into ac.
     *
     * @param index the index
     * @return ac
     */
    public ArrayChar getArrayChar(int index, ArrayChar ac) {
        ac.assign(getString(index));
        return ac;
    }

    /**
     * This sets the specified element in the list to the specified value.
     *
     * @param index the index
     * @param value the specified value
     * @return "" if all is ok, else an error string (e.g., Invalid index).
     */
    public String set(int index, byte value) {
        if (index >= 0 && index < size) {
            describeUpToDate = false;
            ar[index] = value;
            return "";
        }
        return MustBe.between("ArrayByte.set", "where", index, 0, size-1);
    }

    /**
     * This sets the specified element in the list to the specified value (or
     * 127 (i.e, Byte.MAX_VALUE) if abs(value)>=127 ).
     *
     * @param index the index
     * @param value the specified value
     * @return "" if all is ok, else an error string (e.g., Invalid index).
     */
    public String setInt(int index, int value) {
        // Values of magnitude 127 or more become the missing value, so -128 also becomes missing
        // rather than wrapping.
        return set(index, (byte)(Math.abs(value) >= 127? 127 : value));
    }

    /**
     * This sets the specified element in the array to Math2.roundB(d).
     *
     * @param index the index
     * @param d the specified value
     * @return "" if all is ok, else an error string (e.g., Invalid index).
     */
    public String setDouble(int index, double d) {
        return set(index, Math2.roundB(d));
    }

    /**
     * This sets the specified element in the array to the value
     * of the String, parsed with String2.toDouble.
     *
     * @param index the index
     * @param s the specified value
     * @return "" if all is ok, else an error string (e.g., Invalid index).
     */
    public String setString(int index, String s) {
        return setDouble(index, String2.toDouble(s));
    }

    /**
     * This removes the last element in the list (or returns defaultValue (by default, 0)
     * if size = 0).
     *
     * @return the element that was removed from the list
     */
    public byte pop() {
        if (size > 0) {
            describeUpToDate = false;
            // The popped slot keeps its byte; only size shrinks.
            return ar[--size];
        }
        return defaultValue;
    }

    /**
     * Return a value from the end of the array (or defaultValue (by default, 0)
     * if none). 
     * peek(-1) returns the last element.
     * peek(-2) returns the secondToLast, etc.
     *
     * @param offset -1, -2, ...
     */
    public byte peek(int offset) {
        // Only negative offsets within the contents are valid: peek(-1) reads ar[size - 1].
        return offset < 0 && -offset <= size?  
            ar[size + offset] : defaultValue;
    }

    /** This sets the size to 0. */
    public void clear() {
        describeUpToDate = false;
        size = 0;
    }

    /**
     * This sets the number of elements to the specified quantity.
     * This never truncates the array.
     * If nElements is smaller than the current size, the extra values are
     * quietly left in the array and the size is changed.
     * If nElements is bigger than the current size, the 
     * array size is changed and the new elements keep whatever values
     * are already in the underlying array.
     *
     * @param nElements the num of elements for the array
     * @return "" if all is ok, else an error string (e.g., Out of Memory).
     */
    public String setSize(int nElements) {
        return lowSetSizeAndValue(nElements, false, (byte)0);
    }

    /**
     * This sets the number of elements to the specified quantity and
     * give any new elements the specified value (no matter what defaultValue
     * is currently set at).
     * This never truncates the array.
     * If nElements is smaller than the current size, the extra values are
     * quietly left in the array and the size is changed.
     * If nElements is bigger than the current size, the 
     * array size is changed and extra elements have 'value'.
     *
     * @param nElements the num of elements for the array
     * @param value the value for the extra elements
     * @return "" if all is ok, else an error string (e.g., Out of Memory).
     */
    public String setSizeAndValue(int nElements, byte value) {
        return lowSetSizeAndValue(nElements, true, value);
    }

    private String lowSetSizeAndValue(int nElements, boolean setValue, byte value) {
        describeUpToDate = false;
        // Negative sizes are clamped to 0 rather than reported.
        if (nElements < 0)
            nElements = 0;
        if (nElements > capacity) {
            String error = ensureCapacity(nElements, false);
            if (error.length() > 0) return error;
        }
        // Only newly exposed slots are filled; when setValue is false they keep whatever stale
        // bytes lie past size.
        if (setValue && nElements > size)
            Arrays.fill(ar, size, nElements, value);
        size = nElements;
        return "";
    }

    /**
     * This returns the number of elements in the array.
     *
     * @return the number of elements in the array
     */
    final public int getSize() {
        return size;
    }

    /**
     * This sets every element up to size to the specified value.
     */
    public void setAll(byte value) {
        describeUpToDate = false;
        Arrays.fill(ar, 0, size, value);
    }

    /**
     * This returns true if every element is 'value'.
     */
    public boolean allEqual(byte value) {
        for (int i = 0; i < size; i++)
            if (ar[i] != value)
                return false;
        return true;
    }

    /**
     * This inserts "count" elements starting at position 'where'.
     *
     * @param where must be 0 .. size
     * @param count is the number of elements to insert
     * @param fillWithDefault if true, the new elements are given
     *    the value defaultValue (by default, 0). Otherwise, they keep
     *    whatever values are already there.
     * @return "" if all is ok, else an error string (e.g., Out of Memory).
     */
    public String insert(int where, int count, boolean fillWithDefault) {
        if (where < 0 || where > size) 
            return MustBe.between(className +".insert", "Where", where, 0, size);
        if (count <= 0) 
            return "";

        //ensure there is capacity
        String error = ensureCapacity(size + count, false);   
        if (error.length() > 0) return error;
        describeUpToDate = false;

        //make room
        if (where < size)
            System.arraycopy(ar, where, ar, where + count, size - where);

        //set the values
        if (fillWithDefault) 
            Arrays.fill(ar, where, where + count, defaultValue);
        size += count;

        return "";
    }

    /**
     * This removes the elements from 'first' through 'last'.
     *
     * @param first must be in the range 0 ... n-1
     * @param last (inclusive) must be in the range 0 ... n-1
     */
    public void delete(int first, int last) {
        // Ranges wholly outside 0..size-1 or reversed are silently ignored; partially outside
        // ranges are clipped below.
        if (first > last || last < 0 || first >= size) 
            return;
        describeUpToDate = false;
        first = Math.max(0, first);
        last  = Math.min(size - 1, last);

        //shift down
        if (last < size - 1)
            System.arraycopy(ar, last + 1, ar, first, size - (last + 1));

        //adjust size
        size -= last - first + 1;

    }

    /** This moves a selection of elements to another place in the list.
     * 
     * @param moveAll if true, the elements are removed from their original place
     * @param first the first element to be moved (0..last.) 
     *     If first==dest and moveAll is true, this method does nothing.
     * @param last the last element to be moved (first..size-1)
     * @param dest the destination, where "first" will end up.
     *    (0..size).
     * @return "" if ok, else error message
     */
    public String move(boolean moveAll, int first, int last, int dest) {
        if (first > last) 
            return "";
        if (moveAll && first == dest) 
            return "";

        //basic error checking
        if (first < 0) 
            return MustBe.atLeast(className + ".move", "First", first, 0);
        if (last >= size) 
            return MustBe.lessThan(className + ".move", "Last", last, size);
        if (dest < 0 || dest > size)
            return MustBe.between(className + ".move", "Destination", dest, 0, size);
        // A destination strictly inside (first, last] would overlap the block being moved, so it
        // is rejected.
        if (dest > first && dest <= last)
            return MustBe.notBetween(className + ".move", "Destination", dest, first+1, last);

        //make room for n elements at dest
        int n = last - first + 1;
        // Inserting at dest shifts everything at or after dest right by n.
        String error = insert(dest, n, false);
        if (error.length() > 0) return error;

        //copy data to 'dest..dest+n-1'
        if (dest < first) {
            //then first and last have changed
            first += n;
            last += n;
        }
        System.arraycopy(ar, first, ar, dest, n);

        //remove data at 'first..last'
        if (moveAll) 
            delete(first, last);
        return "";
    }


    /**
     * This populates this ArrayByte by parsing the
     * CSV string. Each value is converted with Math2.roundB(String2.toDouble(s)).
     * This method clears the current array contents before adding the specified
     * elements.
     * The n*value notation (see toPrintToAble()) is supported.
     *
     * @param csv is the comma-separated list of values, 
     *    e.g., 0, 17, 4*10, 127, 1 yields ArrayByte with [0, 17, 10, 10, 10, 10, 127, 1]
     * @return the size of this ArrayByte
     */
    public int resetWithCSV(String csv) {
        describeUpToDate = false;
        clear();
        if (csv == null) 
            return 0;
        // Caps a run count so input like "999999999999*1" cannot demand a huge allocation; invalid
        // counts become 0.
        int maxFillVal = 250000000; //to avoid extremely high *'s and heap exception
        csv = csv.trim();
        int fromIndex = 0;
        int n = csv.length();
        if (n == 0)
            return 0; //nothing to add

        // "<=" lets a trailing empty element after a final comma be parsed, as in "1,2,".
        while (fromIndex <= n) {
            int po = fromIndex;
            while (po < n && csv.charAt(po) != ',')
                po++;

            //grab the element
            String s = String2.substring(csv, fromIndex, po);
            int po2 = s.indexOf('*');
            // po2 > 0 requires a count before '*'; a leading '*' falls through and is parsed as a
            // plain value.
            if (po2 > 0) {
                int yes = Math2.minMaxDef(0, maxFillVal, 0, 
                    String2.simpleToInt(s.substring(0, po2)));
                setSizeAndValue(size + yes, Math2.roundB(
                    String2.toDouble(s.substring(po2 + 1, s.length()))));
            } else {
                //add the value
                add(Math2.roundB(String2.toDouble(s)));
            }

            // Steps past the comma; at the end po == n, so fromIndex becomes n + 1 and the loop
            // ends.
            fromIndex = po + 1;
        }
        return size;
    }

    /**
     * This populates this ArrayByte from an ArrayString,
     * converting each value with Math2.roundB(String2.toDouble(s)).
     * This method clears the current array contents before adding the specified
     * elements.
     *
     * @param csa
     * @return the size of this ArrayByte
     */
    public int resetWithArrayString(ArrayString csa) {
        describeUpToDate = false;
        clear();
        if (csa == null) 
            return 0;
        int n = csa.getSize();
        setSize(n);
        // setSize returns an error on allocation failure; the size check detects it without
        // reading that error.
        if (size != n)  // setSize failed
            return size;

        for (int i = 0; i < n; i++) 
            ar[i] = Math2.roundB(String2.toDouble(csa.get(i)));

        return size;
    }

    /**
     * This searches for 'value' starting at position 'first'.
     *
     * @param value the value sought
     * @param first 0..
     * @return the position where 'value' is found (or -1 if not found).
     */
    public int indexOf(int value, int first) {
        first = Math.max(0, first);
        int po = first;
        // value is an int, so searching for a value outside -128..127 never matches and returns
        // -1.
        while (po < size && ar[po] != value)
            po++;
        return po == size? -1 : po;
    }


    /**
     * This appends the chars of 'text' (each cast to a byte) to the array.
     *
     * @param text
     * @return "" if no error, else an error string
     */
    public String print(String text) {
        describeUpToDate = false;
        int n = text.length();
        //ensure capacity
        if (size + n > capacity) {
            String error = ensureCapacity(size + n, false);
            if (error.length() > 0) return error;
        }

        //populate n chars to array
        for (int i = 0; i < n; i++) 
            ar[size + i] = (byte)text.charAt(i);
        size += n;
        return "";
    }

    /**
     * This adds the char to the contents of the array.
     *
     * @param c the char, e.g., ' '
     * @return "" if no error, else an error string
     */
    public String print(char c) {
        // An error from add() is dropped; this always reports success.
        add((byte)c);
        return "";
    }

    /**
     * This adds some or all the elements of the array to this array.
     * This uses System.arraycopy.
     *
     * @param other the array with the values
     * @param offset (usually 0)
     * @param nToAdd the number of elements to add
     * @return "" if no error, else an error string
     */
    public String addArray(byte[] other, int offset, int nToAdd) {
        describeUpToDate = false;

        //ensure capacity
        String error = ensureCapacity(size + nToAdd, false);
        if (error.length() > 0) 
            return error;

        //add
        System.arraycopy(other, offset, ar, size, nToAdd);
        size += nToAdd;
        return "";
    }

    /** Return a regular String containing all the characters. */
    public String toRegularString() {
        return String2.newString(ar, 0, size);
    }

    /**
     * The constructor.
     *
     * @param initialCapacity
     */
    public ArrayByte(int initialCapacity) {
        size = 0;
        capacity = Math.max(1, initialCapacity);
        try {
            ar = new byte[capacity];
        } catch (Throwable t) {
            Log.println(MustBe.throwableWithMessage("ArrayByte.constructor", 
                "Error during construction (" + initialCapacity + ").", t));
            // If the requested allocation fails, a 2-element array is used so the object stays
            // usable; capacity still matches ar.length.
            capacity = 2;
            ar = new byte[capacity];
        }
    }

    /**
     * The constructor with initialCapacity=4.
     *
     */
    public ArrayByte() {
        this(4);
    }


}
