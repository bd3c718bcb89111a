package com.selvinex;

/**
 * This class is a base class for class GeneratorTexts which run in their own thread
 * and report their results (a PrintToAble).
 *
 */
public abstract class GeneratorText implements Runnable{

    /** results */
    public PrintToAble results;

    /** messages */
    public ArrayString messages;
    /**
     * Package-private, unlike the public message list above.
     */
    String shortMessage;

    /** error, if null, is not-yet-set */
    public String error;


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

}
