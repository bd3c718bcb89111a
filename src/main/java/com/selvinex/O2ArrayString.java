package com.selvinex;

/** O2ArrayString makes a growable String array. */
public class O2ArrayString { 
    /**
     * This is exposed directly. Slots from size up to capacity may be stale or null, so callers
     * should read only 0..size-1.
     */
    public  String ar[];
    private int size = 0; 
    private int capacity;
  
    /** the current capacity of the array (in contrast to its size, which indicates how much is full) */
    public int capacity() 
    {return capacity;}

    /** ensureCapacity grows the capacity to the specified size (ensuring that at least
        newSize elements fit in ar).
        The array elements 0.. are unchanged.  
        @param newSize the new capacity. 
        @param  exactly If true, capacity is set to newSize.
                If false, capacity is doubled repeatedly until it is &gt;= newSize.
      */
    public void ensureCapacity(int newSize, boolean exactly) {
        if (capacity >= newSize) return;
        int oldCapacity = capacity;
        if (!exactly) {
            // Doubling is safe because capacity is always at least 1 (the constructor enforces
            // this). For example, capacity 8 and newSize 20 gives 16, then 32.
            while (capacity < newSize)
                 capacity *= 2;
        } else {
            capacity = newSize;
        }
        // allocate the new array
        String temp[] = new String[capacity];

        // copy old array to new array
        System.arraycopy(ar, 0, temp, 0, size);

        // set the old array to be the new array
        ar = temp;
    }

    /** add adds one element at the end */
    public void add(String b) {
        // Grows by doubling, so a run of adds costs amortized constant time.
        if (size >= capacity) 
            ensureCapacity(size + 1, false);
        ar[size++] = b;
    }
  
    /** add(String[] ) adds n elements of b, starting at start */
    public void add(String[] b, int start, int n) {
        int size0 = size;
        // setSize nulls out the new slots first, and then arraycopy overwrites them. A negative n
        // shrinks the array before arraycopy throws.
        setSize(size + n);
        System.arraycopy(b, start, ar, size0, n);
    }
  
    /** insert inserts a new element in this array so that it becomes element i.
      * All following elements are shifted. if i=size(), this is like add.
      * This only works within the current size.
      */
    public void insert(String b, int i) {
        // An index outside 0..size is ignored silently.
        if (i < 0 || i > size) return;
        if (size >= capacity) ensureCapacity(size + 1, false);
        // arraycopy handles overlapping ranges as if through a temporary copy, so this shift right
        // is correct.
        System.arraycopy(ar, i, ar, i + 1, size - i);
        ar[i] = b;
        size++;
    }
  
    /** get gets the specified element. (If i is invalid, it returns "".) */
    public String get(int i) {
        // "" is returned for a bad index. A stored null is still returned as null.
        if (i < 0 || i >= size) return "";
        return ar[i];
    }
  
    /** set sets the specified element. (If i is invalid, nothing is done.) */
    public void set(int i, String b) { 
        if (i < 0 || i >= size) return;
        ar[i] = b;
    }
  
    /** setSize sets the size of the array to newSize */
    public void setSize(int newSize) {
        if (newSize < 0) newSize = 0;
        if (newSize > capacity) ensureCapacity(newSize, false);
        // Only growth writes nulls. Shrinking leaves the old references beyond size in place.
        for (int i = size; i < newSize; i++)
            ar[i] = null;
        size = newSize;
    }
  
    /** getSize returns the number of elements in the array */ 
    public int getSize() {
        return size;
    }
  
    /** delete deletes elements i through j, inclusive */
    public void delete(int i, int j) {
        // A range that is partly out of bounds is clipped, not rejected. For example, delete(-2,
        // 1) removes elements 0 and 1.
        if (i > j || j < 0 || i >= size) return;
        i = Math.max(0, i);
        j = Math.min(size - 1, j);
        if (j < size - 1) {
            System.arraycopy(ar, j + 1, ar, i, size - (j + 1));
        }
        int oldSize = size;
        // The count removed is j - i + 1 after clipping. For example, deleting 2..4 from size 10
        // leaves 7.
        size -= j - i + 1;
        for (int k = size; k < oldSize; k++)
            ar[k] = null; //nix object references so they can be gc'd
    }

    public void clear()
    {setSize(0);}

    /** indexOf returns the first i at or after 'fromi' for which ar[i].equals(b). 
        If none are found, it returns -1. */
    public int indexOf(String b, int fromi) {
        // A null b never matches, because of the ar[i] != null check; nulls are skipped.
        for (int i = fromi; i < size; i++) {
            if (ar[i] != null && ar[i].equals(b)) 
                return i;
        }
        return -1;
    }

    /**
     * This constructs an empty array.
     *
     * @param initialCapacity is the initial capacity (at least 1)
     */
    public O2ArrayString(int initialCapacity)  {
        super();
        // A zero or negative request becomes 1 so that doubling in ensureCapacity can grow the
        // array.
        capacity = Math.max(1, initialCapacity);

        //make the array
        ar = new String[capacity]; 
    }

    public O2ArrayString() {
        this(8);
    }
}
