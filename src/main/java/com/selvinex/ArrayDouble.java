package com.selvinex;

import java.util.Arrays;

/**
 * This class represents a variable-length list of doubles.
 */
public class ArrayDouble implements ArrayType {

    public static String className = "ArrayDouble";
    public double ar[]; //not private
    private int size;
    private int capacity;
    public double defaultValue = 0; //not protected

    private boolean describeUpToDate = false;
    private int describeN = 0;
    private double describeSum, describeMin, describeMax;

    /** 
     * This returns the capacity. 
     */
    public int capacity() {return capacity;}

    /** 
     * This writes the contents to a PrintToAble in a verbose, readable way. 
     */
    public String toPrintToAbleVerbose(PrintToAble writer, String before, String after) {
        String response;
        String newline = "\"+" + String2.newline + "  \"";
        writer.print(before + '"');
        for (int i = 0; i < size; i++) {
            // Starts a new quoted line before every fourth value after the first.
            if (i % 4 == 0 && i > 0) {
                response = writer.print(newline);
                if (response.length() > 0) return response;
            }
            writer.print(String2.completeDouble(ar[i], "."));
            if (i < size - 1) {
                writer.print(',');
                writer.print(' ');
            }
        }
        return writer.print("\"" + after);
    }

    /** 
     * This writes the contents to a PrintToAble.
     * To reduce clutter, repeated values are written as count*value.
     */
    public String toPrintToAble(PrintToAble writer, String before, String after) {
        String response;

        //output the value
        writer.print(before + '"');
        if (size == 0) 
            return writer.print("\"" + after);

        String newline = "\"+" + String2.newline + "  \"";
        int count = 1;  //the repeats count
        int lastEol = 0; //the index of the last value change
        double value = ar[0]; //the repeated value
        for (int i = 1; i < size; i++) { //i = counter to size
            // Runs are found with ==, so NaN values never match and each NaN is written
            // separately.
            if (ar[i] == value) {       
                //it is the repeat
                count++; 
            } else {
                //it is not the repeat
                if (count > 1) {
                    writer.print(count + "*"); 
                } 
                //print the current/non-repeated value
                writer.print(String2.completeDouble(value, "."));
                writer.print(',');
                writer.print(' ');
                // A line break is written when the index crosses into a new block of ten since the
                // last break, roughly ten values per line counting repeats.
                if ((i / 10) != (lastEol / 10)) {
                    response = writer.print(newline);
                    // A non-empty response from the writer is treated as an error and ends the
                    // output early.
                    if (response.length() > 0) return response;
                }                
                lastEol = i;
                //start over        
                value = ar[i]; 
                count = 1; 
            }
        }
        if (count > 1) {
            writer.print(count + "*");
        } 
        // The final run is written here because the loop writes a run only when a different value
        // follows.
        return writer.print(String2.completeDouble(value, ".") + '"' + after);
    }

    /** 
     * This converts the contents of this ArrayDouble to a String. 
     */ 
    public String toPrintToAbleString() {
        ArrayChar writer = new ArrayChar(size * 4);
        toPrintToAble(writer, "", "");
        return writer.toString();
    }

    /** 
     * This converts the contents of this ArrayDouble to a String. This is a nice format.
     */
    public String toString() {
        ArrayChar writer = new ArrayChar(80 + size * 4 + size/10); // '/10' for newlines
        writer.concat(" ArrayDouble with " + size + " elements:" + String2.newline);
        toPrintToAble(writer, "", String2.newline);
        return writer.toString();
    }

    /** 
     * This reads doubles from a FileInput to fill in this ArrayDouble.
     *
     * @param rFile
     * @param index the index to starting fill at.
     * @param nToRead the number of items to read
     * @return error message (or "" if no error)
     */
    public String fromFile(FileInput rFile, int index, int nToRead) {
        // The set result is ignored, so indexes outside 0..size-1 are dropped without an error;
        // call setSize first.
        for (int i = 0; i < nToRead; i++)
            set(index + i, rFile.readDouble());
        return rFile.error;
    }

    /** 
     * This write data from this ArrayDouble to a FileOutput.
     *
     * @param rFile
     * @param index the index of the first item to be written
     * @param nToWrite the number of items to be written (if negative, nothing is written)
     * @return error message (or "" if no error)
     */
    public String toFile(FileOutput rFile, int index, int nToWrite) {
        if (nToWrite < 0) return "";
        // index is not checked for being negative here, unlike toFileComplete.
        if (index + nToWrite > size) 
            return MustBe.notGreaterThan(className+"toFile", "offset+n", index + nToWrite, size);
        for (int i = 0; i < nToWrite; i++) 
            rFile.writeDouble(ar[index + i]);
        return rFile.error;
    }

    /** 
     * This writes one complete array to a FileOutput 
     * (short arrayType, int arrayTLength, int shapeN?, item0, item1...)
     *
     * @param rFile
     * @param arrayType  the type of array (0=ArrayInt,...).
     * @param capacity  (or 2000000000 if do not want to write the shape information). 
     * @param index the index of the first item to be written (at least 0)
     * @param nToWrite the number of items to be written (at least 0)
     * @return error message (or "" if no error)
     */
    public String toFileComplete(FileOutput rFile, 
        short arrayType, int capacity, int index, int nToWrite) {
        if (index < 0) return MustBe.greaterThan("ArrayDouble.toFileComplete", "offset", index, 0.0);
        if (nToWrite < 0) return MustBe.greaterThan("ArrayDouble.toFileComplete", "howMany", nToWrite, 0.0);
        if (index + nToWrite > size) 
            return MustBe.error("ArrayDouble.toFileComplete",
                "Invalid 'offset' (" + index + ") + 'howMany' (" + 
                nToWrite + ") > size (" + size + ").");

        rFile.writeShort(arrayType);

        //write the contents
        rFile.writeInt(nToWrite * 8 + (capacity==2000000000? 0 : 4)); //total number of bytes in remainder of array
        // Passing 2000000000 as capacity means the capacity int is left out.
        if (capacity != 2000000000)
            rFile.writeInt(capacity); //cumulative_size
        return toFile(rFile, index, nToWrite);
    }


    /** 
     * This returns the number of good numbers in index..last.
     * This is the same as finding the rightmost value less than 1e295.
     *
     * @param first index to start looking (inclusive). must be >= 0.
     * @param last index to stop looking (inclusive). must be &lt; size().
     * @return the number of good values in index..last.
     */
    public int getNNotNull(int first, int last) {
        for (int i = last; i >= first; i--) {
            // Scans from last downward, so the result counts through the rightmost good value even
            // if missing values lie before it.
            if (ar[i] < 1e295)
                return i - first + 1;
        }
        return 0;
    }

    /** This copies this object's contents into result. */
    public String clone(ArrayDouble result) {
        result.defaultValue = defaultValue;
        // describeUpToDate is cleared because result receives new values.
        result.describeUpToDate = false;
        String response = "";
        if (size == 0) {
            result.clear();
            return "";
        }
        // If setSize fails, nothing is copied and result may hold its previous values.
        response = result.setSize(size);
        if (response.length() == 0)
            System.arraycopy(ar, 0, result.ar, 0, size); 
        return response;
    }

    /** This swaps the values at p1 and p2. */
    public void swap(int p1, int p2) {
        double oldp1 = ar[p1];
        ar[p1] = ar[p2];
        ar[p2] = oldp1;
    }

    /**
     * This gets the number of valid items,
     * and the sum, min and max of the valid values.
     *
     * @param force if true, this forces a recalculation.
     *    If false, this checks if this has already been called since last 
     *    change to ArrayDouble and uses those results.
     */
    public void describe(boolean force) {
        if (!force && describeUpToDate)
            return;
        // The flag is set before computing; every mutating method clears it so cached results are
        // not reused after a change.
        describeUpToDate = true;

        double tSum = 0;
        final double bigD = 1e300;
        // Missing values are stored as very large numbers, so anything at 1e295 or above,
        // including 1e300, is skipped. NaN also fails the < test and is skipped.
        final double big = 1e295;  //values at or above this are treated as missing
        double tMin = bigD;
        double tMax = -bigD;
        int tN = 0;
        for (int i = 0; i < size; i++) {
            double d = ar[i];
            if (d < big) {
                tN++;
                tSum += d;
                if (d < tMin) tMin = d;
                if (d > tMax) tMax = d;
            }
        }
        describeN = tN;
        describeSum = tSum;
        describeMin = tMin;
        describeMax = tMax;
    }

    /**
     * This gets the number of valid values. 
     * An item is considered valid if it is less than 1e295.
     * This internally uses 'describe'.
     * @return the number of valid values. 
     */
    public int describeN() {
        describe(false);
        return describeN;
    }

    /**
     * This gets the sum of the valid values
     * This internally uses 'describe'.
     * Missing values are ignored.
     * @return the sum of the valid values. 
     */
    public double describeSum() {
        describe(false);
        return describeSum;
    }

    /**
     * This gets the min of the valid values
     * This internally uses 'describe'.
     * Missing values are ignored.
     * @return the min of the valid values (or 1e300 if there are none). 
     */
    public double describeMin() {
        describe(false);
        // With no valid values the cached min would be 1e300 anyway, but the max would be -1e300,
        // so both return 1e300 here.
        return describeN > 0? describeMin : 1e300;
    }

    /**
     * This gets the max of the valid values
     * This internally uses 'describe'.
     * Missing values are ignored.
     * @return the max of the valid values (or 1e300 if there are none). 
     */
    public double describeMax() {
        describe(false);
        return describeN > 0? describeMax : 1e300;
    }

    /** 
     * This gets the mean of the valid values. 
     * An item is considered valid if it is less than 1e295.
     * This internally uses 'describe'.
     */
    public double describeMean() {
        return Math2.divide(describeSum(), describeN());
    }

    /** 
     * This is used by add() to ensure there will be space for a 
     * new number.  
     * @param minCapacity the minimum capacity allowed for the new array.
     * @param ifNeeded if true, the capacity is set to exactly minCapacity; 
     *   if false, the capacity is doubled until it is at least minCapacity.
     * @return "" if all went well or the error (e.g., "Not enough memory for XXXArrayDouble.").
     */
    public String ensureCapacity(int minCapacity, boolean ifNeeded) {
        //if already enough capacity? just return
        if (capacity >= minCapacity) 
            return ""; 

        //arbitrary limit to size
        if (minCapacity >= 125000000)
            return MustBe.error(className, Translate.OutOfMemory + " (" + minCapacity + ").");

        //create and copy to larger array
        int oldCapacity = capacity;
        try {
            //double the capacity to prepare for any additional adds
            if (!ifNeeded) {
                // Doubling needs capacity >= 1, which the constructor keeps by using at least 1;
                // for example capacity 4 and minCapacity 10 grows 4 to 8 to 16.
                while (capacity < minCapacity) 
                    capacity <<= 1;
            } else {
                capacity = minCapacity;
            }

            double tar[] = new double[capacity];
            // Only the first size elements are copied; slots from size up to the old capacity are
            // not carried over, so setSize growth within a new array yields zeros there.
            System.arraycopy(ar, 0, tar, 0, size); //size, not capacity (it's bigger)
            ar = tar;
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayDouble.ensureCapacity", 
                "Error during transfer (" + minCapacity + ").", t);
            Log.println(msg);
            // On failure the old capacity is restored so it still matches ar.length; ar is
            // unchanged because it is reassigned only after a successful copy.
            capacity = oldCapacity;
            return msg;
        }
        return "";
    }

    /** 
     * This reduces the capacity of this object to 'size'.
     * DANGER: be sure nothing else has a link to this array before calling this method.
     * @param exact if true, this method does just what it advertises and no more.
     *     if false, this method may leave capacity a bit larger than 'size'.
     * @return "" if all went well or the error (e.g., "Not enough memory for 
     *     XXXArrayDouble.").
     */
    public String trimToSize(boolean exact) {
        //ensure at least 1 element of capacity
        int ideal; 
        // Exact trimming keeps at least one slot, so a later doubling in ensureCapacity never
        // starts from 0.
        if (exact)
            ideal = Math.max(1, size);
        else {
            //find the value for ideal
            int oldCapacity = capacity;
            // Halves capacity until it drops below size, then doubles once, giving the smallest
            // power-of-two step of the old capacity that holds size; for example capacity 64 and
            // size 10 gives 8, then ideal 16.
            while (oldCapacity > 1 && oldCapacity >= size)
                oldCapacity = oldCapacity >> 1;  
            ideal = Math.max(size, oldCapacity << 1);
        }

        //is it a change?
        if (capacity == ideal) 
            return "";

        //copy to new size
        try {
            double tar[] = new double[ideal];
            System.arraycopy(ar, 0, tar, 0, size);
            ar = tar;
            // capacity is updated only after the new array is made, so a failed allocation leaves
            // ar and capacity matching.
            capacity = ideal;
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayDouble.trimToSize", 
                "Error during transfer (" + ideal + ").", t);
            Log.println(msg);
            return msg;
        }
        return "";
    }

    /** 
     * This adds an element to the list.
     * @return s is "" or an error message.
     */
    public final String add(double i) { 
        describeUpToDate = false;

        //check capacity
        if (size >= capacity) {
            // With the doubling policy this usually allocates well more than one extra slot, so
            // repeated adds are amortized.
            String response = ensureCapacity(size + 1, false);//"+1" so >= than needed
            if (response.length() > 0) return response;
        } 
        ar[size++] = i; //post increment
        return "";
    }

    /** add i1, i2 */
    public final String add2(double i1, double i2) {
        describeUpToDate = false;

        //check capacity
        if (size + 1 >= capacity) {
            String response = ensureCapacity(size + 2, false);//"+2" so >= than needed
            if (response.length() > 0) return response;
        } 
        ar[size++] = i1; //post increment
        ar[size++] = i2; //post increment
        return "";
    }

    /** add array values */
    public final String add(double i[]) {
        describeUpToDate = false;

        int iSize = i.length;
        //check capacity
        if (size + iSize > capacity) {
            String response = ensureCapacity(size + iSize, false);
            if (response.length() > 0) return response;
        } 
        System.arraycopy(i, 0, ar, size, iSize);
        size += iSize;
        return "";
    }

     /** add array values */
    public final String add(ArrayDouble tar) {
        describeUpToDate = false;

        int tSize = tar.getSize();
        //check capacity
        if (size + tSize > capacity) {
            String response = ensureCapacity(size + tSize, false);
            if (response.length() > 0) return response;
        } 
        // Only tar's first getSize() values are copied. Adding an ArrayDouble to itself works
        // because tSize is read before the copy.
        System.arraycopy(tar.ar, 0, ar, size, tSize);
        size += tSize;
        return "";
    }

    /** This gets a double from the list.
     * @return the value (or defaultValue if x is not a valid index)
     */
    public final double get(int x) {
        return (x >= 0 && x < size)? ar[x] : defaultValue;
    }

    /** This gets an int from the list.
     * @return the int value (use 2000000000 for missing values).
     */
    public final int getInt(int x) {
        // Out-of-range indexes return 2000000000, the int missing value, rather than defaultValue.
        return (x >= 0 && x < size)? Math2.roundi(ar[x]) : 2000000000;
    }

    /** This gets an int from the list without checking if x is a valid index.
     * @return the int value
     */
    public final int getIntNoCheck(int x) {
        return Math2.roundi(ar[x]);
    }

     /** This gets a double from the list.
     * @return the value (in double form; use 1e300 for missing values)
     */
    public final double getDouble(int x) {
        return (x >= 0 && x < size)? ar[x] : 1e300;
    }

     /** This gets a double from the list without checking if x is a valid index.
     * @return the value
     */
    public final double getDoubleNoCheck(int x) {
        return ar[x];
    }

    /** This gets a String from the list.
     * @return the value (use "" for missing values)
     */
    public final String getString(int x) {
        return (x >= 0 && x < size)? String2.gen(ar[x], 25, 0) : "";
    }

    /** This gets a String from the list and puts it in att. */
    public ArrayChar getArrayChar(int x, ArrayChar att) {
        att.assign(getString(x));
        return att;
    }

    /** This sets an element of the list.
     * @param x the index of the element
     * @param i the value 
     * @return an error string ("" if no error). 
     */
    public String set(int x, double i) {
        if (x >= 0 && x < size) {
            describeUpToDate = false;
            ar[x] = i;
            return "";
        } else {
            return MustBe.between("ArrayDouble.set", "where", x, 0.0, size - 1);
        }
    }

    /** This sets an element of the list from an int value.
     * @return an error string ("" if no error). 
     */
    public String setInt(int x, int i) {
        // Int values at or above 2000000000 are treated as the int missing value and stored as
        // 1e300.
        return set(x, i >= 2000000000? 1e300 : i);
    }

    /** This sets an element of the list from a double value.
     * @return an error string ("" if no error). 
     */
    public String setDouble(int x, double i) {
        return set(x, i);
    }

    /** This sets an element of the list from a String value.
     * @return an error string ("" if no error). 
     */
    public String setString(int x, String i) {
        return set(x, String2.toDouble(i));
    }

    /** 
     * This removes the last value from the list and returns it, 
     * or returns defaultValue if the list is empty. 
     */
    public double pop() {
        if (size > 0) {
            describeUpToDate = false;
            size--;
            return ar[size]; 
        } else {
            return defaultValue;
        }
    }

    /** 
     * This finds a value counted from the end of the list and returns it. 
     * <tt>peek(-1)</tt> will return the last element in the list.
     * <tt>peek(-2)</tt> will return the second to last element in the list.
     *
     * @param x is -1, -2, ...  If the requested value isn't available,
     *    defaultValue is returned.
     */
    public double peek(int x) {
        // Only negative x counts from the end; peek(0) or positive x returns defaultValue.
        return (x < 0 && -x <= size)? ar[size + x] : defaultValue;        
    }

    /** This clears the list. */
    public void clear() {
        describeUpToDate = false;
        size = 0;
    } 

    /** This sets the size of this object, without changing or disturbing the
     * internal array (unless that needs to be extended to handle the specified 
     * number of items).
     * This leaves undisturbed values that were previously in the internal array, maybe up to size.
     * If the new size is less than the old size, this just chops off the extra and
     * is very fast.
     * If the new size is larger, the new values are whatever is already in the
     * internal array (i.e., just changing the size is very fast). 
     *  
     * <br>Note that there is no guarantee that all the preexisting values will
     * be maintained.
     * <br>Note that this never shrinks the capacity of the internal array.
     */
    public String setSize(int i) {
        return lowSetSizeAndValue(i, false, 0);
    }

    /** This sets the size of this object, without changing or disturbing the
     * internal array (unless that needs to be extended to handle the specified
     * number of items). 
     * This sets new values to the specified value.
     * If the new size is less than the old size, this size is chopped off.
     * If the new size is larger (and hence requires an enlargement of the internal
     * array's capacity), enough new values are added to ensure the desired
     * size. 
     *  
     * <br>Note that there is no guarantee that the preexisting values will
     * be maintained.
     * <br>Note that this never shrinks the capacity of the internal array.
     */
    public String setSizeAndValue(int i, double value) {
        return lowSetSizeAndValue(i, true, value);
    }

    /** 
     * This is the low level implementation of setSize() and setSizeAndValue().
     * <br>Note that there is no guarantee that the preexisting values will
     * be maintained.
     * <br>Note that this never shrinks the capacity of the internal array.
     */
    private String lowSetSizeAndValue(int i, boolean ensureCapacity, double value) {
        describeUpToDate = false;
        // A negative size is clamped to 0 rather than reported as an error.
        if (i < 0) i = 0;
        if (i > capacity) {
            String response = ensureCapacity(i, false);
            if (response.length() > 0) return response;
        }
        // Only setSizeAndValue fills the new slots; setSize leaves whatever values the internal
        // array already held past the old size.
        if (ensureCapacity && i > size) {
            Arrays.fill(ar, size, i, value);
        }
        // size must be changed only after ensureCapacity and the fill, because ensureCapacity
        // copies only the first size elements and the fill starts at the old size.
        size = i; //important that this is last (since ensureCapacity uses it)
        return "";
    }


    /** This returns the size of this container, not the capacity 
     * as can be returned by ar.length. */
    public final int getSize() {return size;}

    /** This sets all the values to the specified value. */
    public void setAll(double value) {
        describeUpToDate = false;
        Arrays.fill(ar, 0, size, value);
    }

    /** This tests if all the values are the specified value. */
    public boolean allEqual(double value) {
        for (int i = 0; i < size; i++)
            if (ar[i] != value)
                return false;
        return true;
    }

    /**
     *  This inserts n intervening items at index where..where+n-1.
     *  Subsequent items are moved forward.
     *  Valid values for where are 0 ... size (inclusive).
     *
     * @param where 0..size
     * @param n the number of intervening copies to be inserted
     * @param insertDefaultValue if true, the items inserted are set to defaultValue.
     *    If false, the items aren't changed (hence may have previous values).
     * @return a String with an error or ""
     */
    public String insert(int where, int n, boolean insertDefaultValue) {
        if (where < 0 || where > size)      
            return MustBe.between(className + ".insert", "Where", where, 0.0, size); 
        if (n <= 0)
            return "";
        describeUpToDate = false;
              
        //ensureCapacity
        String response = ensureCapacity(size + n, false);
        if (response.length() > 0) 
	    return response;           

        //shift elements up
        if (where < size) {
            // System.arraycopy handles the overlapping source and destination within the same
            // array correctly.
            System.arraycopy(ar, where, ar, where + n, size - where);
        }

        //fill in values
        if (insertDefaultValue)
            Arrays.fill(ar, where, where + n, defaultValue);

        //set size
        size += n;
        return "";
    }

    /**
     *  This deletes elements from the list.
     *  The range is truncated to the currently valid indices. 
     *
     * @param first
     * @param last  inclusive
     */
    public void delete(int first, int last) {             

        //range check
        if (first > last)      
            return;
        if (last < 0)
            return;
        if (first >= size)
            return;
        describeUpToDate = false;

	//handle truncation
	first = Math.max(0, first);
        // The range is clipped to valid indexes; for example delete(-3, 2) on size 5 removes
        // indexes 0..2.
        last  = Math.min(size-1, last);

        //shift the remaining items down
        if (last < size - 1) 
            System.arraycopy(ar, last + 1, ar, first, size - (last + 1));

        //reduce the size
        size -= last - first + 1;

    }

    /**
     * This moves n elements to another position.
     * Destination must be valid and not be between first+1 and last.
     *
     * @param removeFromOriginal
     * @param first first element to be moved
     * @param last  last element (inclusive) to be moved
     * @param destination this is the index where the old items will be placed.
     *   0..size   (not be between first+1..last)
     * @return an error message, or "".
     */
    public String move(boolean removeFromOriginal, int first, int last, int destination) {               

        //validate
        if (first > last)
            return "";
        // Moving a block onto its own start with removal is a no-op.
        if (removeFromOriginal && first == destination)
            return "";
        if (first < 0)
            return MustBe.atLeast(className + ".move", "First", first, 0.0);
        if (last >= size)
            return MustBe.lessThan(className + ".move","Last", last, size); 
        if (destination < 0 || destination > size)
            return MustBe.between(className + ".move","Destination", destination, 0.0, size);
        // A destination inside first+1..last would make the inserted gap split the block being
        // moved.
        if (destination > first && destination <= last)
            return MustBe.notBetween(className + ".move","Destination", destination, first+1, last);
        

        //make room
        int n = last - first + 1;
        // insert shifts elements at or after destination up by n, which can move the source block
        // itself.
        String response = insert(destination, n, false);
        if (response.length() > 0) 
	    return response;

        //copy the items to their new place
        if (destination <= first) {
            //the above insert moved the data. Find it.
            first = first + n;
            last  = last  + n;
        }
        System.arraycopy(ar, first, ar, destination, n);

        //delete original items?
        if (removeFromOriginal) {
            // Deletes the original block at its possibly shifted position, so the copy at
            // destination remains.
            delete(first, last);
        } 
        return "";
    }

    /**
     * This adds CSV values to  the list.  
     * The current values are discarded.
     *   (values like "2*1.2" are supported; otherwise each trimmed value is parsed as a double)
     * 
     * @param csv 
     * @return the number of values now in the list
     */
    public int resetWithCSV(String csv) {
        describeUpToDate = false;
        clear();
        if (csv == null) return 0;
        csv = csv.trim();
        int start = 0;
        int csvLength = csv.length();
        if (csvLength == 0) return 0;
        // Using <= lets a trailing comma produce one more, empty, value; for example "1,2," gives
        // three values.
        while (start <= csvLength) {
            int pComma = start; 
            while (pComma < csvLength && csv.charAt(pComma) != ',') //quick search for comma
                pComma++;
            String value = String2.substring(csv, start, pComma);
            int asterisk = value.indexOf('*');
            // An asterisk at position 0 is not a repeat marker, so "*5" is parsed as a single
            // value.
            if (asterisk > 0) {
                // The repeat count is limited to 0..250000000 and an unparseable count becomes 0,
                // which adds nothing.
                int n = Math2.minMaxDef(0, 250000000, 0, String2.simpleToInt(value.substring(0, asterisk).trim()));
                setSizeAndValue(size + n, String2.toDouble(value.substring(asterisk + 1, value.length())));
            } else {
                add(String2.toDouble(value));
            }
            start = pComma + 1;
        }
        return size;
    }

    /**
     * This adds the ArrayString values to the list.  
     * The current values are discarded.
     * 
     * @param sa 
     * @return the number of values now in the list
     */
    public int resetWithArrayString(ArrayString sa) {
        describeUpToDate = false;
        clear();
        if (sa == null) return 0;
        int n = sa.getSize();
        setSize(n);
        // If setSize could not allocate, the size returned is whatever was reached and no values
        // are parsed.
        if (size != n)
            return size;
        for (int i = 0; i < n; i++)
            ar[i] = String2.toDouble(sa.get(i));
        return size;
    }

    /**
     * This returns the first index (at or after start) where the element value equals qi.
     * @return -1 if no element equals qi.
     */
    public int indexOf(double qi, int start) {              
        for (int i = Math.max(0, start); i < size; i++) { 
            if (ar[i] == qi)
                return i;
        }
        return -1;
    }

    /** This returns the values as an array of doubles (or null if trouble). */
    public double[] toArray() {
        try {
            double tar[] = new double[size];
            System.arraycopy(ar, 0, tar, 0, size);
            return tar;
        } catch (Throwable t) {
        }
        return null;
    }

    /** This applies ((oldValue + preAdd) * scaleFactor) + postAdd to each non-missing value in the array. */
    public void addMultiplyAdd(double preAdd, double scaleFactor, double postAdd) {
        describeUpToDate = false;
        for (int i = 0; i < size; i++) {
            // Missing values, 1e295 and above, are left unchanged so they stay missing after
            // scaling.
            if (ar[i] < 1e295)   
                ar[i] = Math2.nanCheck((ar[i] + preAdd) * scaleFactor + postAdd);
        }
    }

    /** This multiplies all the valid values by the constant. */
    public void multiply(double constant) {
        describeUpToDate = false;
        for (int i = 0; i < size; i++) 
            ar[i] = Math2.multiply(ar[i], constant);
    }


    /**
     * This appends an ArrayChar to the end of this ArrayDouble as a complete 
     * unit that can be recovered by calling decodeArrayChar().
     *
     * @param ac the array to be appended to the ArrayDouble
     * @return the new size of this ArrayDouble
     */
    public int encodeArrayChar(ArrayChar ac) {
        int n = ac.getSize();
        // The count is stored as the raw bit pattern of a double, not as a numeric value, so
        // decodeArrayChar must read it back with doubleToLongBits; adding n as a plain double
        // would decode as a huge count.
        add(Double.longBitsToDouble(n)); //as doubleToLongBits
        int i = 0;
        // Four 16-bit chars are packed per double, lowest char in the low bits; for example 5
        // chars need hiDiv(5,4) = 2 doubles. On the last group the indexes run past n, and those
        // slots rely on what ac.get returns for an index out of range.
        for (int j = 1; j <= Math2.hiDiv(n, 4); j++) {
            long l = ac.get(i + 3);
            l = l << 16;
            l |= ac.get(i + 2);
            l = l << 16;
            l |= ac.get(i + 1);
            l = l << 16;
            l |= ac.get(i);
            add(Double.longBitsToDouble(l)); 
            i += 4;
        }
        return size;
    }

    /**
     * This decodes a sequence of doubles created by encodeArrayChar() 
     * into ac (which is cleared first).
     *
     * @param tar the array with the double-encoded sequence stored in it from index ti0
     * @param ac the ArrayChar which receives the decoded chars
     * @param ti0 the starting index within the array tar.
     * @return the index to the next one in the sequence of doubles
     */
    public static int decodeArrayChar(double[] tar, ArrayChar ac, int ti0) {
        // The first double holds the char count as bits (see encodeArrayChar), so it is converted
        // with doubleToLongBits, not cast.
        int n = (int)Double.doubleToLongBits(tar[ti0++]); //as longBitsToDouble
        long l = 0;
        ac.clear();
        for (int i = 0; i < n; i++) {
            // A new long is loaded every fourth char; the char cast keeps the low 16 bits and the
            // shift exposes the next char. The arithmetic shift does not matter because only the
            // low 16 bits are kept.
            if (i % 4 == 0) 
                l = Double.doubleToLongBits(tar[ti0++]);
            ac.add((char)l);
            l = l >> 16;
        }
        // Returns the index just past the last double used, so several encoded strings stored one
        // after another can be read in turn.
        return ti0;
    }

    /**
     * This decodes a sequence of doubles in this ArrayDouble created by 
     * encodeArrayChar() into ac (which is cleared first).
     *
     * @param ac ArrayChar
     * @param ti0 the starting index within the array
     * @return the index to the next one in the sequence of doubles
     */
    public int decodeArrayChar(ArrayChar ac, int ti0) {
        return decodeArrayChar(ar, ac, ti0);
    }

    /** Return this array as an ArrayFloat (or null if trouble). */
    public ArrayFloat makeArrayFloat(ArrayFloat atf) {
        try {
            if (atf == null) atf = new ArrayFloat();
            atf.setSize(size);
            for (int i = 0; i < size; i++)
                atf.ar[i] = Math2.doubleToFloat(ar[i]);
            return atf;
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * This parses useful information from the Attributes (String name = double
     * value) in an attributeList and adds it to the list.
     *
     * @param attributeList
     * @return the number of values now in the list
     */
    public int resetWithSpaceEquals(String attributeList) {
        clear();
        if (attributeList == null) return 0;
        int po = -1;
        while (true) {
            // Each value is the text after an '=' up to the next space or end of string; names are
            // ignored.
            int po2 = attributeList.indexOf('=', po + 1);
            if (po2 < 0)
                break;
            // The search for the next '=' continues from this space, so a value that contains '='
            // is split.
            po = attributeList.indexOf(' ', po2);
            if (po < 0) 
                po = attributeList.length();
            add(String2.toDouble(attributeList.substring(po2 + 1, po)));
        }
        return size;
    }

    /**
     * This sorts the list (shell sort).
     *
     * @param reverse if false, this sorts from big to small; 
     *    if true, from small to big.
     */
    public void sort(boolean reverse) {
        // Shell sort with gaps halving from size/2. The element at the higher index is swapped
        // down when it is not already in order, and equal neighbours stop the inner scan.
        int increment = size / 2; 
        while (increment != 0) {
            for (int i = 1; i <= size - increment; i++) {
            int j = i - 1;
            while (j >= 0) { 
                double x = ar[j + increment];
                double y = ar[j];
                //just compare x and y. 
	        if (x == y)
	            j = -1;
	        else if (reverse? x > y : x < y) {
	            j = -1;
	        } else {
                    ar[j + increment] = y;
                    ar[j] = x;
                    j -= increment;
	        }
            }
            }
            increment /= 2;
        }
    }

    /**
     * This removes and returns the value counted from the end of the list
     * (use -1 for the last value, -2 for the second to last...).
     * If there is no such value, defaultValue is returned.
     *
     * @param smallestPo the negative position from the end of the list
     * @return the removed value
     */
    public double pop(int smallestPo) {
        double value = peek(smallestPo);
        // For an out-of-range position peek returns defaultValue and delete with an index below 0
        // or at size or more removes nothing.
        delete(size + smallestPo, size + smallestPo);
        return value;
    }

    /**
     * This calculates a linearly interpolated value from this
     * evenly spaced ArrayDouble.
     *
     * @param percent The percent must be between 0 and 1 or this method
     *     will return 1e300.
     * @return a linearly interpolated value from an 
     *     evenly spaced ArrayDouble.  
     *     Note that it determines the appropriate points dynamically (not
     *     precomputed).
     *     Percent=0 returns the first element.
     *     Percent=1 returns the last element of the table.
     */
    public double interpolate(double percent) {
        if (size == 0 || percent < 0 || percent > 1)
            return 1e300;
        if (size == 1)
            return ar[0];
        // Maps percent onto index space; for example size 5 and percent 0.6 gives 2.4, so the
        // result is 0.6*ar[2] + 0.4*ar[3].
        double dpo = percent * (size - 1);
        int iPart = Math2.trunci(dpo);
        double bestFraction = Math2.frac(dpo);
        // Percent 1 lands exactly on the last index, where there is no iPart + 1 to blend with.
        if (iPart == size - 1) 
           return ar[size - 1];
        return (1 - bestFraction) * ar[iPart] + bestFraction * ar[iPart + 1];
    }


    /** This constructs an ArrayDouble with the specified capacity. */
    public ArrayDouble(int capacity) { 
	size = 0;
        // Capacity is at least 1 so the doubling in ensureCapacity can grow it.
        this.capacity = Math.max(1, capacity);

        try {
            ar = new double[this.capacity];
        } catch (Throwable t) {
            Log.println(MustBe.throwableWithMessage("ArrayDouble.constructor", 
                "Error during construction (" + capacity + ").", t)); 
            // If the requested array cannot be allocated, the object still works with a capacity
            // of 2.
            this.capacity = 2;
            ar = new double[this.capacity];
        }
    }

    /** This constructs an ArrayDouble with the specified capacity of 4. */
    public ArrayDouble() { 
        this(4);
    }

    /** This constructs an ArrayDouble from a CSV String. */
    public ArrayDouble(String csv) { 
        this(4);
        resetWithCSV(csv);
    }

}
