package com.selvinex;

/**
 * Interface for objects which can add a value to a macro and request the focus.
 */
public interface AddToMacroRequestFocus {

    /**
     * Implementations add value to the macro named macroName; the interface places no rule on null
     * or empty names.
     */
    public void addToMacro(String macroName, String value);

    public void requestFocus();
}
