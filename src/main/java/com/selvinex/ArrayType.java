package com.selvinex;

/**
 * This is the common interface for the growable primitive-array classes
 * (e.g., ArrayShort and ArrayInt).
 * They permit storing the numbers as primitives, which saves lots of memory.
 */
public interface ArrayType  {

    /** This returns a column's current backing array's capacity.
     * @return the column's current backing array's capacity
     */
     public int capacity();
    
    /**
     * Show the elements as a verbose PrintToAble string.
     *
     * @param printTo
     * @param firstLineSpacer
     * @param lineSpacer
     * @return err String ("" if no error)
     */
    public String toPrintToAbleVerbose(PrintToAble printTo,
        String firstLineSpacer, String lineSpacer);

    /**
     * Show the elements as a compact PrintToAble string.
     *
     * @param printTo
     * @param firstLineSpacer
     * @param lineSpacer
     * @return err String ("" if no error)
     */
    public String toPrintToAble(PrintToAble printTo, 
        String firstLineSpacer, String lineSpacer);


    /**
     * Display the elements as a String.
     *
     * @return a String representation
     */
    public String toString();


    /** This swaps the values in the specified positions. */
    public void swap(int index1, int index2);
    

    /** User calls this to inform the array that the values in 
     * the ar array have changed (to keep stats, e.g., describe, up-to-date).
     * Many methods call this method automatically.
     * This could be slow -- it generates stats for all of the data.
     */
    public void describe(boolean force);


    /** This returns the number of elements which have non-missing values. */
    public int describeN();


    /** This returns the sum of the elements (as a double). */
    public double describeSum();


    /** This returns the minimum value (as a double). 
     * @return If no valid values, this returns a missing-value marker.
     */
    public double describeMin();


    /** This returns the maximum value (as a double). 
     * @return If no valid values, this returns a missing-value marker.
     */
    public double describeMax();


    /** This returns the mean (as a double) of the values. */
    public double describeMean();


    /** This increases the capacity (if needed).
     * @param minCapacity
     * @param exact if true, this sets the capacity to minCapacity.
     * @return error message ("" if no error)
     */
    public String ensureCapacity(int minCapacity, boolean exact);


    /**
     * This reduces the capacity toward the size.
     *
     * @param exact if true, this sets the capacity to size.
     * @return error message ("" if no error)
     */
    public String trimToSize(boolean exact);


    /** This returns an element (as a int).
     * @param index The index number 0 ... size-1
     * @return an element (as a int).
     *     If index is invalid or the value is the missing value, this returns a missing-value marker.
     */
    public int getInt(int index);

    /** This returns an element (as an int) without checking the index. */
    public int getIntNoCheck(int index);

    /** This returns an element (as a double).
     * @param index the index number 0 ... size-1
     * @return an element (as a double). 
     *   If index is invalid, this returns a missing-value marker.
     */
    public double getDouble(int index);

    /** This returns an element (as a double) without checking the index. */
    public double getDoubleNoCheck(int index);

    /** This returns an element (as a String). 
     * @param index the index number 0 ... size-1
     * @return an element (as a String). 
     *   If index is invalid, this returns "".
     */
    public String getString(int index);

    /** This puts an element (as a String) into an ArrayChar.
     * @param index the index number 0 ... size-1
     * @return result, holding the element (as a String).
     */
    public ArrayChar getArrayChar(int index, ArrayChar result);

    /** This sets an element. 
    * @param index the index number 0 ... size-1
    * @param n the value
    * @return "" if no error or an error message
    */
    public String setInt(int index, int n);


    /** This sets an element from a double. 
    * @param index the index number 0 ... size-1
    * @param d the value
    * @return "" if no error or an error message
    */
    public String setDouble(int index, double d);


    /** This sets an element from a String. 
    * @param index the index number 0 ... size-1
    * @param s the String value
    * @return "" if no error or an error message
    */
    public String setString(int index, String s);


    /** This quickly removes all the elements. */
    public void clear();


    /** This sets the number of elements, 
     *  increasing the capacity (using ensureCapacity), if needed.  
     * setSize(0) is a fast way to clear the array. 
     * @return "" if no error or an error message.
     */
    public String setSize(int newSize);

 
    /** This returns the number of elements. */
    public int getSize();


    /** Insert 'howMany' elements at 'where' (pushing subsequent elements 
     * farther to the end) and auto-enlarging if needed.
     *
     * @param where the position where the first new element will be placed 
     *    (others are pushed back). This must be <= size.
     * @param howMany the number of new elements to be added.
     * @param fillDefault
     * @return "" if no error or an error message
     */
    public String insert(int where, int howMany, boolean fillDefault);


    /**
     * This removes elements from first to last.
     *
     * @param first (0..), inclusive
     * @param last (0..), inclusive
     */
    public void delete(int first, int last);


    /** 
     * Move or copy elements 'first' through 'last' (inclusive) to 'destination'. 
     *
     * @param deleteOriginals if true, the originals are removed (a move);
     *   if false, the elements are copied
     * @param first the first element to be moved, 0..
     * @param last the last element to be moved (inclusive)
     * @param destination the index (pre-move) where the 'first' element should become located.
     * @return "" if no error; otherwise the error message.
     */
    public String move(boolean deleteOriginals, int first, int last, int destination);


    /**
     * This fills the array through a comma-separated-value string.
     *
     * @param csv
     * @return the number of elements in the array.
     */
    public int resetWithCSV(String csv);


    /**
     * This fills the array from an ArrayString.
     *
     * @param sa
     * @return the number of elements in the array.
     */
    public int resetWithArrayString(ArrayString sa);


}
