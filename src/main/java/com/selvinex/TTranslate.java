/*
 * Declares only parameterless methods that each return a String, so any implementing class must
 * supply every piece of text and callers get text by calling a method, not by key lookup.
 */
package com.selvinex;

/** A place to hold translated text. */
public interface TTranslate {

    /**
     * With no arguments, none of these can vary the text by context.
     */
    public String newButton();
    public String openButton();
    public String saveButton();
    public String printButton();
    public String cutButton();
    public String copyButton();
    public String pasteButton();
    public String undoButton();
    public String findButton();
    public String previousButton();
    public String nextButton();

    /**
     * No method has a default body, so adding one here forces every implementing class to add it
     * too.
     */
    public String findMessage();
    public String replaceMessage();
    public String goToMessage();
    public String sortMessage();
    public String fontSizeMessage();
    public String selectGroupCharacters();
    public String clickToPickACharacter();
    public String pickCharacter();
    public String pickItem();
    public String pickItemAndClose();
    public String close();
    public String stopMessage();
    public String forcedStopMessage();
    public String clickASCII();
    public String clickEntity();
    public String clickColor();
    public String noMacroIsActive();
    public String noMacroIsPaused();
    public String clickToStopMacro();
    public String clickToUnpauseMacro();
    public String toggleInsertOverwrite();
    public String goToSpecificPlace();
    public String assignDifferentMacro();

}
