package com.selvinex;

/** 
 * This class sets up the print methods used to print messages and results.
 */
public interface PrintToAble {

    /**
     * This prints msg.
     * This may print to System.out, or a results buffer, or a file, or a String.
     * 
     * @param msg
     * @return "" if successful, or an error message if failure.
     */
    public String print(String msg);

    /**
     * This prints one character.
     * This may print to System.out, or a results buffer, or a file, or a String.
     * 
     * @param msg
     * @return "" if successful, or an error message if failure.
     */
    public String print(char msg);

}
