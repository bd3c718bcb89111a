package com.selvinex;

/**
 * This class is a base class for class Generators which run in their own thread
 * and report their status (percent complete) and results (a PrintToAble).
 */
public abstract class Generator100 implements Runnable {

    /** error, if null, is not-yet-set */
    String error;
    /**
     * These are set by the generator thread and read by others without synchronization.
     */
    public PrintToAble results;   

    /** Your constructor can set percentDone, if desired.
     */
    public PercentDone percentDone;

    /** Your constructor can set cancelled, if desired.
     */
    public Cancelled cancelled;

    /**
     * Runs in its own thread and generates the results.
     * The generator should set results or error when done.
     */
    public abstract void run();

    /** If the generator is done and there is an error message,
     * getError will return it.
     * If no error, getError returns null.
     */
    public String getError() {return error;}


    /**
     * This is static, so one flag is shared by all generators.
     */
    public static boolean running; 

}
