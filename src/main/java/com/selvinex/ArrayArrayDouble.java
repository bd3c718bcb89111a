package com.selvinex;

import java.util.Arrays;

/** 
 * This class holds an array of variable length PrimitiveArrays.
 *
 */
public class ArrayArrayDouble  {

    public static String className = "ArrayArrayDouble";

    private static final double padValue = 1.7976931348623157E308; //Double.MAX_VALUE used for padding

    ArrayDouble arrayDouble;  
    /**
     * startsAt always holds _size + 1 entries. Element k occupies arrayDouble from startsAt[k] up
     * to, but not including, startsAt[k+1], including any trailing padding.
     */
    ArrayInt    startsAt; //has extra last value with length+1 values
    int _size;        //the number of arrayX elements
    /**
     * startsAt's capacity is _capacity + 1, because it needs the extra end entry.
     */
    int _capacity;    //2nd to last element -- less than _capacity can be added
    private ArrayDouble   swap1 = new ArrayDouble(); 
    private ArrayDouble   swap2 = new ArrayDouble(); 
    private boolean padding = true;    //does it pad for speed


     /**
     * This removes all the data elements and makes the list have size=0.
     */
    public void clear() {
        startsAt.clear();
        startsAt.add(0);
        arrayDouble.clear();
        _size = 0; 
        _capacity = startsAt.capacity() - 1;
    }


    /**
     * This compacts the stored data (to save memory).
     * 
     * @return the number of data values freed
     */
    public int compact() {
        if (!padding)
            return 0;

        int newi = 0;  //index in arrayDouble
        int oldCapacity = arrayDouble.getSize();
        for (int i = 0; i < _size; i++) {
            // Data is copied without its trailing padding, so after the loop each element occupies
            // exactly its real length and no padding remains.
            int len = getLength(i); //this takes padding into account
            int oldi = startsAt.ar[i];
            if (oldi != newi) {
                // newi never exceeds oldi, so an overlapping left shift is fine; System.arraycopy
                // handles overlap within one array.
                System.arraycopy(arrayDouble.ar, oldi, arrayDouble.ar, newi, len);

                //update startsAt
                startsAt.ar[i] = newi;
            }
            newi += len;
        }
        //update startsAt
        startsAt.ar[_size] = newi;

        //delete the extra part
        arrayDouble.setSize(newi);

        return oldCapacity - newi; //difference
    }

    /** 
     * This returns the current capacity (number of elements).
     */
    public int capacity() {
        return _capacity;
    }

    
    /**
     * This sets if the data is padded for increased speed.
     */
    public void setPadding(boolean tPadding) {
        padding = tPadding;
    }


    /**
     * This returns if the data is padded for increased speed.
     */
    public boolean getPadding() {
        return padding;
    }


    /** 
     * This returns a string with the number of elements
     * followed by each element on its own line.
     *
     * @return a string representation of this object.
     */
    public String toString() {
        ArrayChar arrayChar = new ArrayChar(1024);  
        arrayChar.concat("ArrayArrayDouble with " + _size + " elements:");
        for (int i = 0; i < _size; i++) 
            arrayChar.concat(String2.newline + get(i, swap1).toString());
        return arrayChar.toString();
    }

    /**
     * This clones "this" object into the "other" object, reusing storage if possible.
     *
     * @param other the other ArrayArrayDouble
     * @return an error message (or "" if no error)
     */
    public String clone(ArrayArrayDouble other) {
        String msg = "";
        // Both target arrays are sized to the source's current sizes before copying. Each later
        // step runs only while no error message has come back.
        if (msg.length() == 0) msg = other.arrayDouble.ensureCapacity(arrayDouble.getSize(), false);
        if (msg.length() == 0) msg = other.startsAt.ensureCapacity(startsAt.getSize(), false);
        if (msg.length() == 0) msg = arrayDouble.clone(other.arrayDouble);
        if (msg.length() == 0) msg = startsAt.clone(other.startsAt);
        // _size and _capacity are always rederived from the copied startsAt, even if an earlier
        // step failed.
        other._size = other.startsAt.getSize() - 1; //-1 because it has extra value at end
        other._capacity = other.startsAt.capacity() - 1; //-1 for the 2nd to last 
        return msg;
    }

    /**
     * Swap the values of the elements at index1 and index2.
     *
     * @param index1 the index of one element to be swapped
     * @param index2 the index of the other element to be swapped
     */
    public void swap(int index1, int index2) {
        get(index1, swap1);
        set(index1, get(index2, swap2));
        set(index2, swap1);
    }

    /** 
     * This changes the capacity of the arrayX.
     * 
     * @param minCapacity
     * @param reuseOldStuff If true, the capacity is set to exactly minCapacity.
     *    If false, the capacity is doubled until it is big enough.
     * @return an error message (or "" if no error)
     */
    public String ensureCapacity(int minCapacity, boolean reuseOldStuff) {
        if (_capacity >= minCapacity)
            return "";
        // Very large requests are refused up front with an out-of-memory message, instead of
        // trying the allocation.
        if (minCapacity >= 200000000)
            return MustBe.error(
                className, 
                Translate.OutOfMemory + " (" + minCapacity + ").");

        //make the new arrays
        int oldCapacity = _capacity;
        if (!reuseOldStuff) {
            //double until big enough
            _capacity = Math.max(1, _capacity);
            while (_capacity < minCapacity)
                _capacity = _capacity << 1;
            if (_capacity > minCapacity)
                _capacity--;
        } else _capacity = minCapacity;
        // Only startsAt is grown here; arrayDouble grows separately, as values are added.
        String msg = startsAt.ensureCapacity(_capacity + 1, false);
        if (msg.length() > 0)
            _capacity = oldCapacity; //otherwise the two capacities get out of sync
        return msg;
    }


    /**
     * This compacts the data and trims the internal arrays to their current size.
     *
     * @param partialOK If true, this method will do partialOK trimToSize.
     * @return an error message (or "" if no error)
     */
    public String trimToSize(boolean partialOK) {
        //make the arrays the right size
        compact();
        String msg = arrayDouble.trimToSize(partialOK);
        if (msg.length() == 0)
            startsAt.trimToSize(partialOK);
        _capacity = startsAt.capacity() - 1; //-1 for the 2nd to last 
        return msg;
    }


    /**
     * This adds a copy of values as a new element at the end.
     *
     * @param values the values to be added
     * @return an error message (or "" if no error)
     */
    public String add(ArrayDouble values) {
        if (_size >= _capacity) {
            String msg = ensureCapacity(_capacity + 1, false);
            //'extend' the arrays if needed
            if (msg.length() > 0)
                return msg;
        }

        int oldSize = arrayDouble.getSize();
        int addSize = values.getSize();
        String msg = arrayDouble.setSize(oldSize + addSize); 
        if (msg.length() > 0) 
            return msg;
        System.arraycopy(values.ar, 0, 
            arrayDouble.ar, 
            oldSize, addSize);

        startsAt.add(oldSize + addSize);
        _size++;
        return "";
    }

    /**
     * This returns startsAt for a given element
     *
     * @param index 0 - size-1
     * @return startsAt for a given element (or 0 if none)
     */
    public int getStartsAt(int index) {
        return index < 0 || index >= _size? 0 : startsAt.ar[index];
    }


    /**
     * This returns the length of one of the PrimitiveArrays
     *
     * @param index 0 - size-1
     * @return the length of a given element (or 0 if none)
     */
    public int getLength(int index) {
        if (index < 0 || index >= _size)
            return 0;
        int start = startsAt.ar[index];
        int end   = startsAt.ar[index + 1];
        if (padding) {
            while (end > start && arrayDouble.ar[end - 1] == padValue)
                end--;
        }
        return end - start;
    }

    /**
     * This copies the ith element into the supplied anXy.
     * If the ith element is already created, this resets it's size.
     * Otherwise, this  creates a new ArrayX with the size of the 
     * stored array.
     *
     * @param index 0 - size-1
     * @param anXy to be used to obtain results (if null, a new one will be made)
     * @return anXy (created if needed, with size=0 if trouble).
     */
    public ArrayDouble get(int index, ArrayDouble anXy) {
        int thisLength = getLength(index);
        if (anXy == null) anXy = new ArrayDouble(1);
        String msg = anXy.setSize(thisLength);
        if (msg.length() > 0) 
            return anXy;

        if (index >= 0 && index < _size) 
            System.arraycopy(arrayDouble.ar, startsAt.ar[index],
                anXy.ar, 0, thisLength);
        return anXy;
    }


    /**
     * Set an exisiting element.
     * The new value's length may be different than the current value's length.
     *
     * @param index 0 - size-1
     * @param values
     * @return true if successful
     */
    public boolean set(int index, ArrayDouble values) {
        if (index < 0 || index >= _size)
            return false;

        int newLength = values.getSize();
        int oldStartsAt = startsAt.ar[index];
        // i is the spare room left once the new values are in place. Example: old slot is startsAt
        // 10..20 and values has 7 items, so i = 20 - 10 - 7 = 3, and those 3 cells become padding.
        int i = startsAt.ar[index + 1] - oldStartsAt - newLength; //oldLengthAndPadding minus newLength
        int shift = 0; //change in the space used by this element
        if (i < 0) {
            //need to insert values into arrayDouble
            //before inserting, add a little room for the element to grow
            int padding1 = padding? 8 : 0;
            // Example: the old slot holds 5 cells, 9 values arrive and padding is on. Then i = -4,
            // so shift = 4 + 8 = 12, and the element keeps 8 padding cells for later growth.
            shift = -i + padding1;
            boolean ok = arrayDouble.insert(oldStartsAt, shift, false).length() == 0;
            if (!ok) 
                return false;
            //the rest is padding
            i = padding1;  

        } else if (i > 0) {
            //delete values from arrayDouble
            //if padding and i<30, then don't bother (the extra values become padding)
            if (!padding) {
                shift = -i;
                // delete takes an inclusive end, so oldStartsAt - shift - 1 removes exactly -shift
                // cells, i.e. the whole surplus i.
                arrayDouble.delete(oldStartsAt, oldStartsAt - shift - 1);
                i = 0;
            } else if (i >= 30) { 
                int padding1 = 4;
                shift = -i + padding1;
                arrayDouble.delete(oldStartsAt, oldStartsAt - shift - 1);
                i = padding1;
            }
        } 

        //set the values
        System.arraycopy(values.ar, 0, 
            arrayDouble.ar, 
            oldStartsAt, newLength);

        //add padding
        int tEnd = oldStartsAt + newLength;
        // Padding cells sit between this element's data and the next element's start; getLength
        // stops counting at trailing padValue cells, so a real data value equal to
        // Double.MAX_VALUE at the end of an element is read back as padding when padding is on.
        for (int tj = 0; tj < i; tj++)
            arrayDouble.ar[tEnd + tj] = padValue;

        //adjust startsAt (after index)
        if (shift != 0)  
            for (int j = index + 1; j <= _size; j++) 
                startsAt.ar[j] += shift;  
            
        return true;
    }


    /**
     * This removes the last element (LIFO) in the list.
     *
     * @param anXy to be used to obtain results (if null, a new one will be made)
     * @return the last element (or anXy with size=0 if trouble).
     */
    public ArrayDouble pop(ArrayDouble anXy) {
        if (anXy == null) anXy = new ArrayDouble(1);

        //see if there are any items to remove
        if (_size <= 0)
            return anXy; 

        anXy = get(_size - 1, anXy);

        //remove them
        arrayDouble.setSize(startsAt.ar[_size - 1]);
        startsAt.pop(); //removes one value from end
        _size--;
        return anXy;
    }

    /**
     * This returns the i'th element from the end, 
     * but leaves it on the list.
     *
     * @param index -1 .. -size
     * @param anXy to be used to obtain results (if null, a new one will be made)
     * @return the ith element from the end (-size is the first element) (may be anXy with size=0, not null).
     */
    public ArrayDouble peek(int index, ArrayDouble anXy) {
        if (anXy == null) anXy = new ArrayDouble(1);
        if (index < 0 && -index <= _size)
            anXy = get(_size + index, anXy);
        return anXy;
    }

    /** 
     * Set the size of this ArrayX (measured in number of elements).
     * If newSize is bigger, the new elements are empty.
     *
     * @param newSize
     * @return an error message ("" if no error)
     */
    public String setSize(int newSize) {

        if (newSize < 0) newSize = 0;

        //have a place to start copying
        int atSi = startsAt.ar[_size];

        //ensure the capacity of PrimitiveArray is big enough
        if (newSize > _capacity) {
            String msg = ensureCapacity(newSize, false);
            if (msg.length() > 0) 
                return msg;
        }

        //new elements start at the current end
        for (int i = _size + 1; i <= newSize; i++) 
            startsAt.add(atSi);
        // arrayDouble is trimmed or grown to end exactly where the last kept element ends.
        arrayDouble.setSize(startsAt.ar[newSize]);
        _size = newSize;
        // When shrinking, this cuts startsAt back to _size + 1 entries. When growing, the loop
        // above already added them.
        startsAt.setSize(_size + 1);
        return "";
    }

    /**
     * This returns the number of PrimitiveArrays in this container.
     *
     * @return  the number of PrimitiveArrays in this container.
     */
    public int getSize() {
        return _size;
    }

    /** 
     * This inserts count new rows at 'where' (pushing subsequent items 
     * forward).
     * The new rows are initially empty.
     *
     * <p> This returns an error message if 'where' is invalid (0.._size is
     *    a valid range).
     * 
     * @param where 0 - _size
     * @param count  the number of rows to be inserted (&gt;=0)
     * @return "" if no error, or an error message 
     */
    public String insert(int where, int count) {
        if (where < 0 || where > _size) 
            return MustBe.between(className + ".insert", "Where", where, 0, _size); 
        if (count <= 0)
            return "";
        String msg = ensureCapacity(_size + count, false);
        if (msg.length() > 0) 
            return msg;
        int atSi = startsAt.ar[where];
        startsAt.insert(where, count, false);
        // The inserted rows are empty, so their start offsets equal the original start at where,
        // and no data moves.
        Arrays.fill(startsAt.ar, where, where + count, atSi);
        _size += count;
        return "";
    }

    /** 
     * This removes the specified element (e.g., call w/ (0,0) to remove one element).
     * <br>Any values between start and end (inclusive) are removed.
     * <br>If either start or end is invalid, nothing will be removed.
     * <br>Remaining values are left shifted.
     *
     * @param start, 0 ... size-1
     * @param end, 0 ... size-1, inclusive
     */
    public void delete(int start, int end) {
        if (start > end || end < 0 || start >= _size)
            return;
        start = Math.max(0, start);
        end = Math.min(_size - 1, end);
        // Only whole elements, padding included, are removed. Later offsets are then reduced by
        // the freed span.
        int delta = startsAt.ar[start];
        int tEnd = startsAt.ar[end + 1];
        int increment = tEnd - delta;
        if (increment > 0)
            arrayDouble.delete(delta, tEnd - 1); 
        // Deleting startsAt entries start+1..end+1 keeps startsAt[start], which now marks where
        // the element after the deleted range begins.
        startsAt.delete(start + 1, end + 1);
        _size -= end - start + 1;
        for (int i = start + 1; i <= _size; i++) 
            startsAt.ar[i] -= increment;
    }

    /**
     * This moves a range of PrimitiveArrays to a specified position.
     * If deleteOriginal=true, the copied elements are deleted.
     * <br>If first > last, this does nothing.
     * <br>If deleteOriginal is true, and first == dest, this does nothing.
     * <br>first and last must be between 0 and size-1 (or an error message is returned).
     * <br>dest must be between 0 and size (you can move stuff to the end).
     * <br>dest must not be in the range first+1..last.
     *
     * @param deleteOriginal 
     * @param first    the index of the first element to be moved
     * @param last     the index of the last element to be moved.
     * @param dest     the index to receive the elements
     * @return "" if no error, or an error message 
     */
    public String move(boolean deleteOriginal, int first, int last, int dest) {
        if (first > last)
            return "";
        if (deleteOriginal && first == dest)
            return "";
        if (  first < 0)
            return MustBe.atLeast(  className + ".move", "first", first, 0); 
        if (last >= _size)
            return MustBe.lessThan(  className + ".move", "last",  last, _size); 
        if (  dest < 0 || dest > _size)
            return MustBe.between(className + ".move", "Destination", dest, 0, _size); 
        if (dest > first && dest <= last)
            return MustBe.notBetween(className + ".move", "Destination", dest, first + 1, last); 

        //handle different situations
        int chunkStart = startsAt.ar[first];
        int newStart = startsAt.ar[dest];
        int chunkLength = startsAt.ar[last + 1] - chunkStart;
        int chunkSize = last - first + 1;

        //insert chunk and then delete the original

        //ensure there is capacity
        String msg = arrayDouble.ensureCapacity(arrayDouble.getSize() + chunkLength, false); //exact
        if (msg.length() > 0) return msg;
        msg = startsAt.ensureCapacity(startsAt.getSize() + chunkSize, false); //exact
        if (msg.length() > 0) return msg;

        //insert chunk into arrayDouble
        int origin;
        if (chunkLength > 0) {
            origin = chunkStart;
            int tEnd = startsAt.ar[last + 1] - 1;
            // The data chunk is copied into position before startsAt is updated, so that the old
            // offsets can still locate it.
            arrayDouble.move(false, origin, tEnd, newStart);
        }

        //in startsAt insert dest chunk  
        origin = dest;
        startsAt.insert(dest, chunkSize, false);
        // When inserting at or before first, the original chunk's index entries move right by
        // chunkSize.
        if (dest <= first) {
            first += chunkSize;
            last += chunkSize;
        }
        for (int i = 1; i <= chunkSize; i++) 
            startsAt.ar[origin + i] = newStart + (startsAt.ar[first + i] - chunkStart);
        _size += chunkSize;
        // Entries after the inserted chunk shift by the number of copied data cells.
        for (int i = origin + chunkSize + 1; i <= _size; i++) 
            startsAt.ar[i] += chunkLength;

        //in startsAt delete extra chunk  
        if (deleteOriginal) 
            delete(first, last);
        return "";
   }

    
    public ArrayArrayDouble(int tCapacity) {
        _size = 0; 
        _capacity = Math.max(1, tCapacity);

        //make the arrays
        arrayDouble = new ArrayDouble(_capacity * 4); //room for 4 values per element
        startsAt = new ArrayInt(_capacity + 1);
        // This is the start offset of element 0, which keeps the rule that startsAt has size + 1
        // entries.
        startsAt.add(0); //the 1st one
    } 

    public ArrayArrayDouble() {
        this(4);
    }
    
    
    
}
