package com.selvinex;

import java.util.Arrays;

/**
 * Growable Object array with the same layout as ArrayLong, but it keeps every slot from size to
 * capacity-1 null. This lets removed objects be garbage collected and makes newly exposed elements
 * null.
 */
public class ArrayObject {

    public static String className = "ArrayObject";

    public Object ar[];
    private int size = 0, capacity;   //size and capacity are private to force use of set/get.

    /** @return the current capacity (number of elements) of the internal array. */
    public int capacity() {
        return capacity;
    }

   /**
     * This returns a human-readable String representation of
     * this ArrayObject: a header line followed by each element's toString().
     * 
     * @return a String representation of this ArrayObject.
     */
    public String toString() {
        ArrayChar arrayChar = new ArrayChar(1024);
        arrayChar.concat(" ArrayObject with " + size + " elements:" + String2.newline);
        for (int i = 0; i < size; i++) 
            arrayChar.concat(String.valueOf(ar[i]));
        return arrayChar.toString();
    }

    /** This swaps the elements at po1 and po2 */
    public void swap(int po1, int po2) {
      Object tc = ar[po1];
      ar[po1] = ar[po2];
      ar[po2] = tc;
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
            Object[] tar = new Object[capacity];
            System.arraycopy(ar, 0, tar, 0, size);
            ar = tar;

        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayObject.ensureCapacity",
                "Error during transfer (" + n + ").", t);
            Log.println(msg);
            // Keeps capacity equal to ar.length after a failed allocation.
            capacity = oldCapacity;
            return msg;
        }
        return "";
    }

    /** 
     * This ensures that the capacity of this object array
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
            // For example, capacity 64 and size 10 give 16, as in ArrayLong.trimToSize.
            while (tCapacity > 1 && tCapacity >= size)
                tCapacity >>= 1;
            n = Math.max(size, tCapacity << 1);
        }
        if (capacity == n) return ""; //it already is n long
        try {
            Object tar[] = new Object[n];
            System.arraycopy(ar, 0, tar, 0, size);
            ar = tar;
            capacity = n;
            return ""; 
        } catch (Throwable t) {
            String msg = MustBe.throwableWithMessage("ArrayObject.trimToSize",
                "Error during transfer (" + n + ").", t);
            Log.println(msg);

            return msg;
        }
    }

    /**
     * This adds an item to the array.
     */
    public void add(Object value) {
        if (size >= capacity) {
            // The result of ensureCapacity is not checked here; the store below relies on growth
            // having worked.
            ensureCapacity(size + 1, false);
        }
        ar[size] = value;
        size++;
    }

    /**
     * Get an element.
     *
     * @return specified element 
     * If index is < 0 or >=size, this returns null
     */
    public Object get(int index) {
        // null is returned both for a bad index and for a stored null.
        return index >= 0 && index < size? ar[index] : null;
    }


    /**
     * Set an element.
     *
     * @param index 
     * @param value 
     * @return an error message ("" if no error)
     */
    public String set(int index, Object value) {
        if (index >= 0 && index < size) {
            ar[index] = value;
            return ""; 
        }
        return MustBe.between("ArrayObject.set", "where", index, 0.0, size - 1);
    }

    /**
     * Remove the last value.
     */
    public Object pop() {
        if (size > 0) {
            size--;
            Object old = ar[size];
            // Nulling the slot keeps the invariant that slots past size are null, and drops the
            // reference to the popped object.
            ar[size] = null;
            return old;
        }
        return null;
    }

    /**
     * Get the element a specified distance from the end.
     *
     * @param back the negative number of elements back from the end (-1.. ).  
     *   E.g., -1 for the last element.
     * @return the element that far back (or null if invalid)
     */
     public Object peek(int back) {
        // back must be negative; -1 is the last element.
        if (back >= 0 || -back > size) return null;
        return ar[size + back];
     }

    /**
     * Clear the data.
     */
    public void clear() {
        setSize(0);
    }

    /**
     * This sets the size of this array.
     * If newSize is greater than the current size, the new elements will
     * be null.
     *
     * @param newSize the desired size for this array
     * @return an error message ("" if no error)
     */
    public String setSize(int newSize) {

        if (newSize < 0) 
            newSize = 0;
        if (newSize > capacity) {
            String msg = ensureCapacity(newSize, false);
            if (msg.length() > 0) 
                return msg;
        }

        // Nulling the slots being dropped is what lets a later growth expose nulls instead of old
        // objects.
        for (int i = newSize; i < size; i++) 
            ar[i] = null;
        size = newSize;
        return ""; 
    }

    /** 
     * This returns the number of elements in the array.
     *
     * @return the number of elements in the array.
     */
    public int getSize() {
        return size;
    }


  /**
     * This inserts N (1 or more) null elements in the middle of the array.
     *
     * @param index 0 .. size (special case: if size==0, index=0 is allowed)
     * @param N the number of elements to be inserted
     * @return an error message ("" if no error)
     */
    public String insert(int index, int N) {
        if (index < 0 || index > size) 
            return MustBe.between(className + ".insert", "Where", index, 0.0, size);
        if (N <= 0)
            return "";
        String msg = ensureCapacity(size + N, false);
        if (msg.length() > 0) 
            return msg;
        if (index < size) {
            //make space at index..index+N-1
            System.arraycopy(ar, index, ar, index + N, size - index);
        }
        // System.arraycopy leaves duplicate references in index..index+N-1, so they are nulled to
        // keep the documented null contents.
        Arrays.fill(ar, index, index + N, null);  //to: exclusive   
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
        if (firstToDelete > lastToDelete ||
            lastToDelete < 0 || 
            firstToDelete >= size)
            return;
        firstToDelete = Math.max(0, firstToDelete);
        lastToDelete = Math.min(size-1, lastToDelete);
        // The tail moves left over the deleted range first. The loop below then nulls the slots
        // vacated at the end.
        if (lastToDelete < size - 1) 
            System.arraycopy(ar, lastToDelete+1, ar, firstToDelete, size-(lastToDelete+1)); 
        int oldSize = size;
        size -= (lastToDelete - firstToDelete + 1);
        for (int i = size; i < oldSize; i++)
            ar[i] = null;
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
        // rejected.
        if (destination > firstCopy && destination <= lastCopy) 
            return MustBe.notBetween(className + ".move", "Destination", destination, firstCopy+1, lastCopy);

        //do it
        int tSize = lastCopy - firstCopy + 1;

        //make room for destination ... destination+tSize-1
        //  illegal destination values have been tested above
        String msg = insert(destination, tSize); 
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


    /**
     * This is an ArrayObject constructor.
     *
     * @param tCapacity
     */
    public ArrayObject(int tCapacity) {
        capacity = Math.max(1, tCapacity);
        try {
            ar = new Object[capacity];
        } catch (Throwable t) {
            Log.println(MustBe.throwableWithMessage("ArrayObject.constructor",
                "Error during construction (" + tCapacity + ").", t));
            // If the requested size cannot be allocated, capacity 2 is used so the object is still
            // usable.
            capacity = 2;
            ar = new Object[capacity];
        }
    }

    /** The constructor that sets capacity=4. */
    public ArrayObject() {
        this(4);
    }

}
