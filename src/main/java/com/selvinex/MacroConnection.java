package com.selvinex;

/**
 * This is used by MacroConnectionFrame and sub-classes.
 *
 */
 interface MacroConnection {

    /**
     * This tells the other methods whether method is available and what args are needed.
     * 
     * @param   method   a String.
     *          format: methodName() or methodName(argClass1Name, argClass2Name, ...).
     * @return a String with information about the method.
    */
    String isMethod(String method);

    /**
     * This processes a method (which should have a sufficient number of args).
     *
     * @param method   a string for the name of the method to be run, optionally 
     *   including "(argClass1Name argClass2Name ...)", e.g., <tt>printHello(String)</tt>.
     * @param args  an array of Strings with the arguments.
     * @return the result of this call. 
     */
    String processMethod(String method, String[] args);

    /** This tells the MacroConnectionFrame to consider playing a macro.
     * @param keyCode  e.g., keyEvent.getKeyCode()
     * @param modifiers  e.g., keyEvent.getModifiers()
     * @return true if a macro was or was going to be played
     */
    boolean pressMacroKey(int keyCode, int modifiers);

    /**
     * This is used to tell the frame which steps have been done
     * (so they can be included in the macro being recorded).
     *
     * @param macro  e.g., "sgtMap.longPoint("test1", xScreenPosition, yScreenPosition);"
     * @param className  e.g., "test1".
     */
    void addToMacro(String macro, String className);

    /** This resets the state of the macro menu. */
    void resetMacroMenu();
}
