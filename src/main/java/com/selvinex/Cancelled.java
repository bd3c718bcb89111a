package com.selvinex;

/**
 * This class is a way to communicate to another thread that it has been cancelled.
 */
public class Cancelled {

    /**
     * The numeric values are fixed because callers may compare or store the raw int from get().
     */
    public final static int No     = 0;  //must be 0=No, 1=Yes, 2=Ack
    public final static int Yes    = 1;
    public final static int Ack    = 2;

    /**
     * volatile so a change made by one thread is seen by another polling no(), yes() or ack().
     */
    private volatile int status    = 0;

    /** Returns true if the status is No. */
    public boolean no() {
        return status == No;
    }

    /**
     * Returns true if the status is Yes. 
     */
    public boolean yes() {
        return status == Yes;
    }

    /** Returns true if the status is Ack. */
    public boolean ack() {
        return status == Ack;
    }

    /** Gets the current value. */
    public int get() {
        return status;
    }

    /** Sets the value. */
    public void set(int status) {
        // Any int is accepted; a value other than 0, 1 or 2 makes no(), yes() and ack() all return
        // false.
        this.status = status;
    }


}
