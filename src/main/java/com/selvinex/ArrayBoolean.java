package com.selvinex;

import java.util.Arrays;

/**
 * An array of booleans, stored with 1 bit per value.
 */
public class ArrayBoolean implements ArrayType {

    public static String className = "ArrayBoolean";

    /** An int with all 32 bits set. */
    private final static int AllTrue = 0xFFFFFFFF;

    /** The size of the ArrayBoolean  Always &lt;= capacity. */
    private int size; 

    /** The capacity of the ArrayBoolean  Always &gt;= size. */
    private int capacity; //mutable

    /** The bits, packed into ints,  Always an array of length 1 or more.*/
    public int _ar[]; //mutable

    /** default value. */
    public boolean defaultValue = false; //mutable

    //describe stats 
    private boolean describeUpToDate = false; //mutable
    public int describeN = 0; //mutable
    public int describeSum; //mutable
    public int  describeMin, describeMax; //mutable


    /**
     * nIntsNeeded returns the number of ints up to the 'n'-th bit.
     *
     * @param nBits the nBits-th bit will be stored in the data structure
     */
    private int nIntsNeeded(int nBits) {
        // This rounds up to whole ints. For example, 1 bit needs 1 int, 32 bits need 1, and 33
        // bits need 2. For nBits 0 it still returns 1, because (0 - 1) / 32 truncates to 0, so the
        // array always has at least one int.
        return 1 + (nBits - 1) / 32;
    }

    /**
     * This returns the 'capacity' of this object.
     *
     * @return the number of values this ArrayBoolean can hold before growing
     */
    public int capacity() {
        return capacity;
    }

    /**
     * This prints the first 'size' elements as a comma-separated list to a 
     * PrintToAble object.
     *
     * @param pta e.g., an ArrayChar
     * @param firstSep e.g., "["
     * @param lastSep e.g., "]\n"
     * @return "" if okay, or an error message if trouble
     */
    public String toPrintToAbleVerbose(PrintToAble pta, String firstSep, String lastSep) {
        String localNL = String2.newline + "  "; //wrap(80 char) the csv   
        String s = "";
        pta.print(firstSep + "\"");
        for (int i = 0; i < size; i++) {
            if (i % 10 == 0 && i > 0) {
                //time to wrap?
                s = pta.print("\"+" + localNL + "\"");
                if (s.length() > 0) return s;
            }
            pta.print(get(i)? "1" : "0");

            if (i < size - 1)
                pta.print(", ");
        }

        //last sep
        return pta.print("\"" + lastSep);
    }

    /**
     * This prints the first 'size' elements as a comma-separated quoted list to a 
     * PrintToAble object in a compact way, but still wrapping to 80 chars.
     *
     * @param pta e.g., an ArrayChar
     * @param firstSep e.g., "["
     * @param lastSep e.g., "]\n"
     * @return "" if done, or error message if trouble
     */
    public String toPrintToAble(PrintToAble pta, String firstSep, String lastSep) {
        String s = "";
        pta.print(firstSep + '\"');
        if (size == 0)
            return pta.print("\"" + lastSep); //early
        String localNL = "\"+" + String2.newline + "  \""; //wrap(80 char) the csv
        int pileup = 0;
        int countSinceNL = 0;
        boolean last = get(0);
        for (int i = 0; i < size; i++) {
            if (get(i) == last) 
                pileup++;
            else {
                if (pileup > 1) pta.print("" + pileup + "*");
                pta.print((last? 1 : 0) + ", ");
                if (i / 10 != countSinceNL / 10) {
                    //time to wrap?
                    s = pta.print(localNL);
                    if (s.length() > 0) return s;
                }
                countSinceNL = i;
                last = get(i);
                pileup = 1;
            }
        }
        if (pileup > 1) pta.print("" + pileup + "*");
        return pta.print((last? "1" : "0") + '\"' + lastSep);
    }

    /**
     * This returns a string representation of this ArrayBoolean.
     * 
     * @return a header line followed by the compact list of the elements.
     */
    public String toString() {
        ArrayChar ac = new ArrayChar(80 + size * 3 + size / 10);
        ac.concat(" ArrayBoolean with " + size + " elements:" + String2.newline);
        toPrintToAble(ac, "", String2.newline);
        return ac.toString();
    }

    /**
     * This reads n values from a partially read file, starting at 'offset' and
     * at index 0.
     *
     * @param file a partially read FileInput
     * @param offset the first place to put a value
     * @param n the number of bools to add
     * @return "" (no error) or a description of the error
     */
    public String fromFile(FileInput file, int offset, int n) {
        if (n < 0) n = 0;
        int v32 = 0;
        int n32 = nIntsNeeded(n);

        // Only offsets on an int boundary map whole file ints straight onto _ar ints. Any other
        // offset needs a per-bit copy.
        if (offset % 32 == 0) {
            //easily read in value as int  -- a huge efficiency boost
            describeUpToDate = false;
            int ar32 = offset / 32;
            int i32 = 0;
            while (i32 < n32) {
                v32 = file.readInt();
                // Ints beyond the end of _ar are still read, so the file position advances past
                // all n32 ints, but they are discarded. This branch never changes size or
                // capacity.
                if (ar32 + i32 < _ar.length)
                    _ar[ar32 + i32] = v32;
                i32++;
            }

        } else {
            int i = 0;
            while (i < n) {
                // Each int in the file holds 32 bits, so a new int is read every 32 values,
                // starting at value 0.
                if ((i & 31) == 0)
                    v32 = file.readInt();
                set(offset + i, (v32 & Math2.Two[i & 31]) != 0);
                i++;
            }
        }
        return file.error;
    }

    /**
     * This writes the indicated values to a partially written file,
     * preceded by n.
     * 
     * @param file a partially written FileOutput
     * @param offset the first element to be written
     * @param n the number of elements to write
     * @return an error string ("" if no error)
     */
    public String toFile(FileOutput file, int offset, int n) {
        if (n < 0) return "";
        if (offset + n > size) 
            return MustBe.notGreaterThan(className + "toFile", "offset+n", offset + n, size);
        int n32 = nIntsNeeded(n);

        // This writes n and then the raw ints. Any bits in the last int beyond n are written too,
        // whatever they hold.
        if (offset % 32 == 0) {
            //easily write value as int  -- a huge efficiency boost
            file.writeInt(n);
            int ar32 = offset / 32;
            int i32 = 0;
            while (i32 < n32) {
                file.writeInt(_ar[ar32 + i32]);
                i32++;                
            }
        } else {
            //not so easily: shift bits
            ArrayBoolean myClone = new ArrayBoolean();
            String error = clone(myClone);
            if (error.length() > 0) return error;
            // This drops the first offset bits from the clone. Bit offset then becomes bit 0, so
            // the aligned branch above handles the write.
            myClone.delete(0, offset - 1);
            return myClone.toFile(file, 0, n);
        }
        return file.error;
    }

    /**
     * This writes a header (shortTag, the byte count and, optionally, intTag)
     * followed by the indicated values to a FileOutput.
     * 
     * @param dos the FileOutput
     * @param shortTag  The short tag (e.g., a code for the data type) written at the beginning.
     * @param intTag If is 2000000000, this isn't written.
     * @param offset the first element to be written
     * @param howMany the number of elements to write
     * @return "" if no error
     */
    public String toFileComplete(FileOutput dos, 
        short shortTag, int intTag, int offset, int howMany) {

        if (offset < 0) 
            return MustBe.greaterThan(   "ArrayBoolean.toFileComplete", "offset", offset, 0.0);
        if (howMany < 0)          
            return MustBe.greaterThan(   "ArrayBoolean.toFileComplete", "howMany", howMany, 0.0);
        if (offset + howMany > size) 
            return MustBe.error("ArrayBoolean.toFileComplete",
                "Invalid 'offset' (" + offset + ") + 'howMany' (" + howMany + ") > " +
                "size (" + size + ").");

        //write the header
        dos.writeShort(shortTag);
        // This is the byte count after the count field itself: 4 bytes for n, plus 4 for intTag
        // when it is written, plus 4 bytes per data int. For example, 40 bits with no intTag gives
        // 4 + 2 * 4 = 12.
        dos.writeInt((intTag == 2000000000? 4 : 8) + nIntsNeeded(howMany) * 4);
        if (intTag != 2000000000)
            dos.writeInt(intTag);

        return toFile(dos, offset, howMany);
    }


    /**
     * This copies all the data from this object to 'dest'.
     *
     * @param dest the ArrayBoolean to populate 
     * @return "" or an error message
     */
    public String clone(ArrayBoolean dest) {
        dest.defaultValue = defaultValue;
        dest.describeUpToDate = false;

        if (size == 0) {
            dest.clear();
            return "";
        }

        String error = dest.setSize(size);
        if (error.length() != 0) return error;
        // Only the ints that hold the size bits are copied. setSize already grew dest._ar enough
        // to receive them.
        System.arraycopy(_ar, 0, dest._ar, 0, 
          nIntsNeeded(size));
        return error;
    }

    /**
     * This swaps the elements at the two specified locations.
     *
     * @param index1 must be 0.. size-1
     * @param index2 must be 0.. size-1
     */
    public void swap(int index1, int index2) {
        boolean oldValue = get(index1);
        set(index1, get(index2));
        set(index2, oldValue);
    }

    /**
     * This calculates stats for the values.
     * 
     * @param ignoreFasterIfTrue if true, the stats are recalculated even if they are up to date
     */
    public void describe(boolean ignoreFasterIfTrue) {
        //already done?
        if (!ignoreFasterIfTrue && describeUpToDate)
            return;
        describeUpToDate = true;

        //do the work
        describeN = 0;
        describeSum = 0;
        // These start outside 0..1, so the first value always replaces them. If size is 0 they
        // stay at 2 and -1, which is why the getters check describeN first.
        describeMin = 2;
        describeMax = -1;
        for (int i = 0; i < size; i++) {
            int d = get(i)? 1 : 0;
            describeN++;
            describeSum += d;
            if (d < describeMin) describeMin = d; 
            if (d > describeMax) describeMax = d;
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
        // An empty array reports 1e300, the same value getDouble uses for an invalid index.
        return describeN > 0? describeMin : 1e300;
    }
    public double describeMax() {
        describe(false);
        return describeN > 0? describeMax : 1e300;
    }
    public double describeMean() {
        return Math2.divide(describeSum(), describeN()); 
    }

    /**
     * This ensures that the array can hold at least 'capacity' values.
     * If the capacity is already large enough, this does nothing.
     * 
     * @param capacity the requested capacity (in bits)
     * @param preferCapacity if true, grow to exactly the requested capacity
     *    (rounded up to a multiple of 32); otherwise grow in powers of 2
     * @return "" if no error, or an error message
     */
    public String ensureCapacity(int capacity, boolean preferCapacity) {
        if (this.capacity >= capacity)
            return "";

        // Requests this close to Integer.MAX_VALUE are refused before any doubling, which could
        // overflow int.
        if (capacity >= 1999999900) {
            return MustBe.error(className, Translate.OutOfMemory + " (" + capacity + ").");
        }

        int oldCapacity = this.capacity;

        try {
            if (!preferCapacity) {
                //increase in powers of 2
                while (this.capacity < capacity) 
                    this.capacity <<= 1;
            } else {
                //guarantee requested size
                this.capacity = capacity;
            }
            int[] newAr = new int[nIntsNeeded(this.capacity)];
            // The capacity is rounded up to the bits actually allocated. For example, a request of
            // 40 gives 2 ints, which is capacity 64.
            this.capacity = newAr.length * 32;
            System.arraycopy(_ar, 0, newAr, 0, nIntsNeeded(size));
            _ar = newAr;
            return "";
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayBoolean.ensureCapacity", 
                "Error during transfer (" + capacity + ").", t);
            Log.println(msg);

            // If allocation fails, _ar was never replaced, so restoring the old capacity keeps
            // capacity equal to _ar.length * 32.
            this.capacity = oldCapacity;
            return msg;
        }
    }

    /**
     * Set a new, smaller capacity.
     * 
     * @param preferCapacity if true, the new capacity is size (rounded up to a multiple of 32);
     *    otherwise it is the smallest power of 2 above size.
     * @return "" if no error, or an error message
     */
    public String trimToSize(boolean preferCapacity) {
        int newCapacity;
        if (!preferCapacity) {
            //newCapacity: smallest power of 2 larger than .size()
            //insure size <= newCapacity <= capacity
            newCapacity = capacity;
            // This halves while still at or above size, then doubles once. The result is the
            // smallest power-of-2 step of capacity that is above size, and never below size.
            while (newCapacity > 1 && newCapacity >= size)
                newCapacity = newCapacity >> 1;
            newCapacity = Math.max(size, newCapacity << 1);
        } else {
            newCapacity = size;
        }

        if (capacity == newCapacity)
            return "";

        try {
            int newAr[] = new int[nIntsNeeded(newCapacity)];
            System.arraycopy(_ar, 0, newAr, 0, nIntsNeeded(size));
            _ar = newAr;
            // This re-derives capacity from the int count, so preferCapacity still rounds up to a
            // multiple of 32.
            capacity = _ar.length * 32;
            return "";
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayBoolean.trimToSize", 
                "Error during transfer (" + newCapacity + ").", t);
            Log.println(msg);
            return msg;
        }
    }

    /**
     * This appends a value to the array (increasing size by 1).
     *
     * @param i the value to be added
     * @return "" (no error) or a description of the error (i.e., ensureCapacity failed)
     */
    public final String add(boolean i) {
        describeUpToDate = false;

        if (size >= capacity) {
            String error = ensureCapacity(size + 1, false);
            if (error.length() > 0) return error;
        }

        // Size must grow before set(), because set() rejects index size - 1 until then.
        size++;
        set(size - 1, i);
        return "";
    }

    /**
     * This gets a value from the array.
     *
     * @param index the element number, 0 ... size-1
     * @return the value in the array, or defaultValue if index is invalid.
     */
    public final boolean get(int index) {
        if (index >= size || index < 0) 
            return defaultValue;
        // Bits past size may hold stale values. The index check above is what hides them.
        return (_ar[index / 32] & Math2.Two[index & 31]) != 0;
    }

    /**
     * This gets a value from the array as an int (1 or 0).
     *
     * @param index the element number, 0 ... size-1
     * @return the value in the array, or 2000000000 if index is invalid.
     */
    public final int getInt(int index) {
        return (index < 0 || index >= size)?
            2000000000 : 
            get(index)? 1 : 0;
    }

    /**
     * This gets a value from the array as an int (1 or 0), without checking the index.
     *
     * @param index the element number, 0 ... size-1
     * @return the value in the array (the defaultValue's 1 or 0 if index is invalid)
     */
    public final int getIntNoCheck(int index) {
        return get(index)? 1 : 0;
    }

    /**
     * This gets a value from the array as a double (1 or 0).
     *
     * @param index the element number, 0 ... size-1
     * @return the value in the array, or 1e300 if index is invalid.
     */
    public final double getDouble(int index) {
        return (index < 0 || index >= size)?
            1e300 : 
            get(index)? 1 : 0;
    }

    /**
     * This gets a value from the array as a double (1 or 0), without checking the index.
     *
     * @param index the element number, 0 ... size-1
     * @return the value in the array
     */
    public final double getDoubleNoCheck(int index) {
        return get(index)? 1 : 0;
    }

    /**
     * This returns the value at the specified location as a String.
     * 
     * @param index 
     * @return the value at index ("1" or "0"), but "" if index invalid
     */
    public final String getString(int index) {
        return (index < 0 || index >= size)?
            "":
            get(index)? "1" : "0";
    }

    /** 
     * This puts the value at 'start' (as a String) into 'ac'.
     *
     * @param start the index (0 ...)
     * @param ac the ArrayChar to be filled
     * @return ac
     */    
    public ArrayChar getArrayChar(int start, ArrayChar ac) {
        ac.assign(getString(start));
        return ac;
    }

    /**
     * This sets the element at index to the specified value.
     *
     * @param index the element number, 0.. size-1
     * @param ttt the new value
     * @return "" or an error message
     */
    public String set(int index, boolean ttt) {
        if (index < 0 || index >= size)
            return MustBe.between("ArrayBoolean.set",   "where", index, 0.0, size - 1);

        describeUpToDate = false;
        // set() keeps other bits in the same int unchanged. setLots and arraycopy rely on this for
        // partial ints.
        if (ttt) _ar[index / 32] |=  Math2.Two[index & 31]; //same speed set 1 or 0
        else     _ar[index / 32] &= ~Math2.Two[index & 31];
        return "";
    }

    /**
     * This sets the element at index to the specified value (0 is false, anything else is true).
     *
     * @param index the element number, 0.. size-1
     * @param ttt the new value
     * @return "" or an error message
     */
    public String setInt(int index, int ttt) {
        return set(index, ttt != 0); 
    }

    /**
     * This sets the element at index to the specified value (0 is false, anything else is true).
     *
     * @param index the element number, 0 ... size-1   (not checked; fails in set())
     * @param ttt the new value
     * @return "" or an error message
     */
    public String setDouble(int index, double ttt) {
        return set(index, ttt != 0);
    }

    /**
     * This sets the value at the specified location.
     * 
     * @param index the element number, 0 ... size-1
     * @param ttt the new value, converted with String2.toBoolean
     * @return "" or an error message
     */
    public String setString(int index, String ttt) {
        return set(index, String2.toBoolean(ttt));
    }

    /**
     * If size &gt; 0, this removes the last element and returns it.
     *
     * @return the former last element (or defaultValue if size == 0)
     */
    public boolean pop() {
        if (size > 0) {
            describeUpToDate = false;
            boolean f = get(size - 1);
            // The popped bit is left in _ar. Later growth through setSize keeps whatever bits it
            // finds.
            size--;
            return f;
        }
        return defaultValue;
    }

    /**
     * This gets an element of the ArrayBoolean, counting from the end.
     * 
     * @param fromEnd -1 for last, -2 for next to last,...
     * @return the specified element (or defaultValue if 'fromEnd' is invalid)
     */
    public boolean peek(int fromEnd) {
        // fromEnd must be in -size..-1. For example, with size 5, -5 maps to index 0.
        if (fromEnd >= 0 || -fromEnd > size)
            return defaultValue;
        return get(size + fromEnd);
    }

    /**
     * This sets the size to 0 (but doesn't release the array).
     */
    public void clear() {
        describeUpToDate = false;
        size = 0;
    }

    /**
     * This sets the specified size of this ArrayBoolean (new elements are not initialized).
     *
     * @param newSize  
     * @return "" if no error, or a message if trouble
     */
    public String setSize(int newSize) {
        return lowSetSizeAndValue(newSize, 
            false,  //setValue
            false); //fillValue
    }

    /**
     * This sets the specified size of this ArrayBoolean (the surplus is filled w/ specified value).
     *
     * @param newSize  
     * @param fillValue the value for empty spaces
     * @return "" if no error, or a message if trouble
     */
    public String setSizeAndValue(int newSize, boolean fillValue) {
        return lowSetSizeAndValue(newSize, 
            true,  //setValue
            fillValue); //fillValue
    }

    /** This implements setSize and setSizeAndValue. */
    private String lowSetSizeAndValue(int newSize, boolean setValue, boolean fillValue) {

        describeUpToDate = false;
        if (newSize < 0) 
            newSize = 0;
        // With setValue false, the new elements keep whatever bits were already in _ar, such as
        // values from before a pop or clear.
        if (newSize > capacity) {
            String error = ensureCapacity(newSize, false);
            if (error.length() > 0) return error;
        }

        int oldSize = size;
        size = newSize;
        if (setValue && newSize > oldSize) 
            setLots(oldSize, newSize - 1, fillValue);
        return "";
    }

    /**
     * This returns the number of elements in the array (where the next element 
     * to be added/read is size). Note that size and capacity of this class
     * is different from ArrayList.
     *
     * @return the number of elements in the array
     */
    public final int getSize() {
        return size;
    }

    /** 
     * This sets all bits to the specified value.
     * This works fast: it doesn't use individual set() commands.
     *
     * @param fillValue the new bit value
     */
    public void setAll(boolean fillValue) {
        describeUpToDate = false;
        int fillN = fillValue? -1 : 0;
        // Only the ints covering size are filled. The last one may also set bits past size, which
        // get() ignores.
        Arrays.fill(_ar, 0, //inclusive
                        nIntsNeeded(size),  //exclusive
                        fillN);
    }

    /**
     * This tests if all elements in the ArrayBoolean are equal to 'fillValue'.
     *
     * @param fillValue the test value
     * @return true (if all are fillValue or there are no values) or 
     *    false (if at least one value is different)
     */
    public boolean allEqual(boolean fillValue) {
        int fillN = fillValue? -1 : 0;
        int n32 = nIntsNeeded(size);
        // All ints but the last are fully inside size, so they can be compared whole. The last is
        // checked bit by bit up to size.
        for (int i = 0; i < n32 - 1; i++)
            if (_ar[i] != fillN) return false;
        for (int i = (n32 - 1) * 32; i < size; i++)
            if (get(i) != fillValue) return false;
        return true;
    }

    /**
     * This copies 'length' bits from 'src' to 'dest' (the ranges may overlap).
     * Whole destination ints are built from source ints; partial ones are copied bit by bit.
     *
     * @param src the first source index
     * @param dest the first destination index
     * @param length the number of bits to copy
     */
    private void arraycopy(int src, int dest, int length) {
        int firstW  = dest / 32;
        int destEnd = dest + length - 1;
        int lastW   = destEnd / 32;
        int shift = dest - src;
        // A zero shift has nothing to move. The later code also relies on shift being nonzero to
        // pick the copy direction.
        if (shift == 0) return;
        // When dest covers at most two ints there is no whole int in between, and copying bit by
        // bit costs at most 64 set() calls.
        if (Math.abs(firstW - lastW) <= 1) {
            //dest is in the same or contiguous int32's: copy bit by bit
            if (shift > 0) {
                //move toward higher indices, so work from the end
                for (int i = length - 1; i >= 0; i--)
                    set(dest + i, get(src + i));
            } else {
                for (int i = 0; i < length; i++)
                    set(dest + i, get(src + i));
            }
            return;
        }

        // srcFirst is the source bit that lands on bit 0 of int lastW. Every whole dest int below
        // it is built from source ints one lower each step, which is why srcW is decremented in
        // the loop.
        int srcFirst = lastW * 32 - shift; //first source bit for the last dest int
        int srcW     = srcFirst / 32;
        int n        = srcFirst & 31;      //bit offset within the source int (0..31)

        if (shift > 0) {
            //work from high to low, so source bits are read before they are overwritten
            //partial last int
            for (int i = destEnd; i >= lastW * 32; i--)
                set(i, get(i - shift));
            //whole ints in between, each built from up to 2 source ints
            for (int i = lastW - 1; i >= firstW + 1; i--) {
                // The whole dest int i takes its low 32-n bits from the high bits of _ar[srcW - 1]
                // and its high n bits from the low bits of _ar[srcW]. With shift 40 and lastW 3:
                // srcFirst is 56, srcW is 1 and n is 24, so _ar[2] is built from the top 8 bits of
                // _ar[0] and the low 24 bits of _ar[1].
                _ar[i] = n == 0? _ar[srcW - 1] :
                    (_ar[srcW] << (32 - n)) | (_ar[srcW - 1] >>> n); 
                srcW--;
            }
            //partial first int
            for (int i = firstW * 32 + 31; i >= dest; i--)
                set(i, get(i - shift));
            return;
        }

        //shift < 0: work from low to high, so source bits are read before they are overwritten
        int srcNext = (firstW + 1) * 32 - shift; //first source bit for the first whole dest int
        int nextW   = srcNext / 32;
        int nextN   = srcNext & 31;
        //partial first int
        for (int i = dest; i <= firstW * 32 + 31; i++)
            set(i, get(i - shift));
        //whole ints in between, each built from up to 2 source ints
        for (int i = firstW + 1; i <= lastW - 1; i++) {
            // When nextN is 0 the source is aligned, and the whole int is copied. This also avoids
            // the shift by 32, which Java treats as a shift by 0.
            _ar[i] = nextN == 0? _ar[nextW] :
                (_ar[nextW] >>> nextN) | (_ar[nextW + 1] << (32 - nextN));
            nextW++;                        
        }
        //partial last int
        for (int i = lastW * 32; i <= destEnd; i++)
            set(i, get(i - shift));
    }

    /** 
     * This sets a range of bits to the specified value.  
     * This works fast: it sets whole ints where possible.
     * If first &gt; last, this is a quick, legal no-op.
     *
     * @param first inclusive
     * @param last inclusive
     * @param newValue the new value for the bits
     */
    private void setLots(int first, int last, boolean newValue) {

        int firstW  = first / 32;
        int lastW   = last / 32;

        //special case: first and last in same or adjacent ints
        if (lastW - firstW <= 1) {
            //old-fashioned simple way
            for (int i = first; i <= last; i++)
                set(i, newValue);
            return;
        }

        //partial first
        for (int i = first; i < (firstW + 1) * 32; i++)
            set(i, newValue);

        //all in between
        int fillN = newValue? -1 : 0;
        for (int i = firstW + 1; i < lastW; i++)
             _ar[i] = fillN;

        //partial last
        for (int i = lastW * 32; i <= last; i++)
            set(i, newValue);
    }

    /**
     * This makes a hole in the array, pushing subsequent data up, and increases size by nToAdd.
     *
     * @param index the spot. 0 ... size
     * @param nToAdd the number of spots to make available
     * @param atStart if true, the new spots are set to defaultValue;
     *   if false, they are left as is.
     * @return "" (no error) or a description of the error
     */
    public String insert(int index, int nToAdd, boolean atStart) {
        if (index < 0 || index > size)
            return MustBe.between(className + ".insert", "Where", index, 0.0, size);
        if (nToAdd <= 0)
            return "";
        describeUpToDate = false;

        // Capacity grows before size changes, so arraycopy's set() calls stay within both _ar and
        // size.
        String error = ensureCapacity(size + nToAdd, false);
        if (error.length() > 0) return error;

        int oldSize = size;
        size += nToAdd;

        // The data moves toward higher indices. Size was raised first so that set() accepts the
        // destination bits.
        arraycopy(index,           //src
                  index + nToAdd, //dest
                  oldSize - index);     //length

        if (atStart)
            setLots(index, index + nToAdd - 1, defaultValue); //so gaps will be filled
        return "";
    }

    /**
     * This removes the values from indices first through last (inclusive).
     *
     * @param first the first element to be removed (0 ... size-1)
     * @param last the last element to be removed (0 ... size-1)
     */
    public void delete(int first, int last) {
        if (first > last || last < 0 || first >= size)
            return;
        describeUpToDate = false;
        first = Math.max(0, first);
        last  = Math.min(size - 1, last);
        int nToRemove =  last - first + 1;
        // This shifts the tail down over the removed range. Size shrinks only afterward, because
        // set() needs the old size to write those bits.
        arraycopy(last + 1, first, size - last - 1);
        size -= nToRemove;
    }

    /**
     * This copies a range of values to another place within this ArrayBoolean,
     * optionally removing the source values.
     *
     * @param deleteSource if true, the source values will be removed
     * @param first the first element to be copied (0 ... size-1)
     * @param last the last element to be copied (0 ... size-1)
     * @param dest the index where the first copied element will go (0 ... size)
     * @return "" (no error) or a description of the error
     */
    public String move(boolean deleteSource, int first, int last, int dest) {
        if (first > last)
            return "";  //so first==last is ok
        // Moving a block onto itself with deletion leaves the contents unchanged.
        if (deleteSource && first == dest)
            return "";
        if (first < 0)
            return MustBe.atLeast(   className + ".move", "First", first, 0.0);
        if (last >= size)
            return MustBe.lessThan(  className + ".move", "Last", last, size);
        if (dest < 0 || dest > size)
            return MustBe.between(  className + ".move", "Destination", dest, 0.0, size);
        // A dest strictly inside the source range would overlap the hole made by insert, so it is
        // rejected.
        if (dest > first && dest <= last)
            return MustBe.notBetween(className + ".move", "Destination", dest, first + 1, last);

        int nToMove = last - first + 1;

        //make a hole
        String error = insert(dest, nToMove, false);
        if (error.length() > 0) return error;
        //adjust source
        if (dest <= first) {
            first += nToMove;
            last += nToMove;
        }

        //move the data in the hole
        arraycopy(first, dest, nToMove);
        
        //delete old data
        if (deleteSource)
            delete(first, last);

        return "";
    }

    /**
     * This sets the array's content from a comma-separated list of values
     * using e.g.:  [](#)(n*#) 
     * E.g.,  0, 1*0, 1, 2*1
     * <br>Consecutive items can be collapsed to n*#.
     * <br># is converted with String2.toBoolean.
     *
     * @param csv  the new comma-separated-value String. csv=null is treated as "".
     * @return the number of elements in the resulting ArrayBoolean
     */
    public int resetWithCSV(String csv) {
        describeUpToDate = false;
        clear();

        if (csv == null)
            return 0;

        csv = csv.trim();
        int sIn = 0, sEnd = csv.length();
        if (sEnd == 0)
            return 0;

        // The loop runs with sIn equal to sEnd one more time, so a trailing comma yields a final
        // empty token, which is converted with String2.toBoolean.
        while (sIn <= sEnd) {
            int startI = sIn;

            //find a token
            while (sIn < sEnd && csv.charAt(sIn) != ',') 
                sIn++;

            String token = String2.substring(csv, startI, sIn);
            //is it n*#
            int nStar = token.indexOf('*');
            if (nStar > 0) {
                // The count is clamped to 0..250000000 and anything invalid becomes 0. For
                // example, "3*1" appends three trues, while "x*1" appends nothing.
                int n = Math2.minMaxDef(0, 250000000, 0,
                    String2.simpleToInt(token.substring(0, nStar))); //mistakes->0
                setSizeAndValue(size + n, String2.toBoolean(token.substring(nStar + 1, token.length())));
            } else {
                add(String2.toBoolean(token));
            }

            sIn++;
        }

        return size;
    }

    /**
     * This resets this ArrayBoolean with the values from an ArrayString.
     * 
     * @param sa an ArrayString (null is treated as empty)
     * @return the number of elements in the resulting ArrayBoolean
     */
    public int resetWithArrayString(ArrayString sa) {
        describeUpToDate = false;
        clear();
        if (sa == null)
            return 0;
        int n = sa.getSize();
        setSize(n);
        // If setSize could not reach n, the size it did reach is returned and nothing is
        // converted.
        if (size != n) 
            return size;
        for (int i = 0; i < n; i++) 
            set(i, String2.toBoolean(sa.get(i)));
        return size;
    }

    /**
     * This returns the values in the array as a boolean[] with size elements
     * (or null if trouble).
     */
    public boolean[] toArray() {
        try {
            boolean[] a = new boolean[size];
            for (int i = 0; i < size; i++)
                a[i] = get(i);
            return a;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * This sets all bits to false, then sets bits to true based on a
     * comma-separated list, e.g.,  3-5,8-9 would result in [false, false, false,
     * true, true, true, false, false, true, true]
     *
     * <p>This doesn't assume the list is sorted.
     * @param csv a comma-separated list of indexes or ranges of indexes
     *   (inclusive).  csv=null is treated as "".
     */
    public void stringToBits(String csv) {
        describeUpToDate = false;
        setAll(false);
        if (csv == null)
            return;
        int sIn = 0, sEnd = csv.length();
        while (sIn < sEnd) {
            int startI = sIn;

            //find a token
            while (sIn < sEnd && csv.charAt(sIn) != ',') 
                sIn++;

            String token = String2.substring(csv, startI, sIn);
            //is it "-"
            int which = token.indexOf('-');
            if (which > 0) {
                // The start index is clamped up to 0. Any end at or beyond size, including a
                // missing or unparseable one, is clamped to size - 1 before setLots runs.
                int spi = Math.max(0, 
                    String2.simpleToInt(String2.substring(
                        token, 0, which)));
                int epi = String2.simpleToInt(String2.substring(
                    token, which + 1, token.length()));
                if (epi >= size) {
                    epi = Math.min(size - 1, epi);
                }
                // A start at or beyond size would set nothing, so setLots is skipped.
                if (spi < size)
                    setLots(spi, epi, true);
            } else {
                set(String2.simpleToInt(token), true);
            }

            sIn++;
        }
    }

    /**
     * This encodes the indexes of the true values as a comma-separated list,
     * with runs of 3 or more written as first-last, e.g., "3-5, 8, 9".
     * <p>This does the opposite of stringToBits.
     * 
     * @return the indexes of the true values
     */
    public String bitsToString() {
        ArrayChar sb = new ArrayChar(64);
        int i = 0, iend; 

        while (true) {
            //at an int boundary, skip ints that are all false
            if ((i & 31) == 0) {
                // This skips 32 all-false bits at a time. It is valid only at an int boundary,
                // because it tests whole ints.
                while (i < size && (_ar[i >> 5] == 0))
                    i += 32;
            } 
            //skip false bits
            while (i < size && !get(i))
                i++;
            if (i >= size) {
                //back off ", "
                sb.setSize(sb.getSize() - 2);
                return sb.toString();
            }

            //find the end of the run of true bits
            iend = i;
            // Before the whole-int skip, this steps bit by bit up to the next int boundary.
            while (iend < size && (iend & 31) != 0 && get(iend))
                iend++;
            //at an int boundary, skip ints that are all true
            if (iend < size - 32 && (iend & 31) == 0) {
                while (iend < size - 32 && _ar[iend >> 5] == -1)
                    iend += 32;
            }
            while (iend < size && get(iend))
                iend++;

            //iend is the index of the first false
            if (i == iend - 1) 
                sb.concat(i + ", ");
            else if (i == iend - 2) 
                sb.concat(i + ", " + (iend - 1) + ", ");
            else sb.concat(i + "-" + (iend - 1) + ", ");

            // iend is already known to be false (or at size), so the scan resumes one bit after
            // it.
            i = iend + 1;
        }
    }


    /**
     * This returns the 0-based index for the nth true value (or -1 if none).
     * 
     * @param n  starting at 1
     * @return the 0-based index for the nth true value (or -1 if none).
     */
    public int getNthTrue(int n) {
        if (n < 1 || n > size)
            return -1;
        int count = 0;
        int i = 0;
        while (i < size) {
            if (get(i)) {
                count++;
                if (count == n)
                    return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * This returns the 0-based index for the last true value (or -1 if none). 
     * 
     * @return the 0-based index for the last true value (or -1 if none).
     */
    public int getLastTrue() {
        if (size == 0)
            return -1;  //early return

        int i = size - 1;

        //check bits one at a time until at the end of an int
        while (i >= 0 && (i & 31) != 31) {
            if (get(i)) 
                return i;
            i--;
        }

        if (i == -1) return -1;

        //look for previous int with some true
        while (i > 0) {
            // A nonzero int must hold a true bit at or below i, so the inner search always stops
            // inside it. Bits above size cannot be seen here, because i starts below size.
            if (_ar[i >> 5] != 0) {
                //seek to last true
                while (!get(i))
                    i--;
                return i;
            }
            i -= 32;
        }
        return -1;
    }

    /** 
     * The range of the results are limited by 
     * the size of the smaller of the two arrays.
     * 
     * @param source bits to OR to this object
     */
    public void orArrayBoolean(ArrayBoolean source) {
        describeUpToDate = false;
        int n = Math.min(size, source.getSize());
        // All ints but the last are fully inside n, so they are ORed whole. The last int is done
        // bit by bit, so bits past n stay unchanged.
        int imax = nIntsNeeded(n) - 1;

        for (int i = 0; i < imax; i++) 
            _ar[i] |= source._ar[i];

        //extraBits?  simple way
        for (int i = imax * 32; i < n; i++)
            if (source.get(i)) 
                set(i, true);
    }

    /**
     * This constructs an empty ArrayBoolean with the specified capacity.
     *
     * @param initialCapacity in bits
     */
    public ArrayBoolean(int initialCapacity) {
        size = 0;
        try {
            _ar = new int[nIntsNeeded(Math.max(1,initialCapacity))];
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayBoolean.constructor", 
                "Error during construction (" + initialCapacity + ").", t);
            Log.println(msg);

            // If allocation fails, this falls back to one int, so _ar always has length 1 or more.
            _ar = new int[1];
        }
        capacity = _ar.length * 32;
    }

    /**
     * This constructs an empty ArrayBoolean with a capacity of 32.
     */
    public ArrayBoolean() {
        this(32);
    }

    /**
     * This constructs an ArrayBoolean by converting a csv String to Booleans.
     */
    public ArrayBoolean(String csv) {
        this(32); //adjusted by resetWithCSV
        resetWithCSV(csv);
    }

}
