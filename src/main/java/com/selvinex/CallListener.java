package com.selvinex;

/**
 * Receives named commands with string arguments.
 */
public interface CallListener {

    /**
     * This is called with a command and its arguments.
     *
     * @return the result of the call
     */
    public String call(String command, String args[]);

}
