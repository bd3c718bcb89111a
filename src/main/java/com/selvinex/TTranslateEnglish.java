/*
 * Supplies the English wording for button tooltips, status-bar hints and the short help texts
 * shown by the find, replace, go-to, sort, font-size and stop dialogs. Every method returns a
 * string built only from literals, so the class holds no fields and needs no set-up, and its
 * methods can be called in any order and as often as needed. Each call returns the same constant
 * text, because concatenating string literals is a compile-time constant expression in Java.
 */
package com.selvinex;

/** This class creates English versions of tooltips. See explanation of coding in 
 * documentation for TTranslate methods. */
class TTranslateEnglish implements TTranslate {

    /**
     * Every button tooltip from here through nextButton follows the same pattern: an action
     * sentence, then the matching menu path in quotes and parentheses, so the user can find the
     * same command in the menus.
     */
    public String newButton() {
        return "Create a new document. ('File : New')";
    }

    public String openButton() {
        return "Open an existing document. ('File : Open')";
    }

    public String saveButton() {
        return "Save this document. ('File : Save')";
    }

    public String printButton() {
        return "Print this document. ('File : Print')";
    }

    public String cutButton() {
        return "Cut the selected text to the clipboard. ('Edit : Cut')";
    }

    public String copyButton() {
        return "Copy the selected text to the clipboard. ('Edit : Copy')";
    }

    public String pasteButton() {
        return "Paste text from the clipboard into this document. ('Edit : Paste')";
    }

    public String undoButton() {
        return "Undo the last change to the text. ('Edit : Undo')";
    }

    public String findButton() {
        return "Find some text. ('Edit : Find')";
    }

    public String previousButton() {
        return "Find the previous occurrence of the text. ('Edit : Find Previous')";
    }

    public String nextButton() {
        return "Find the next occurrence of the text. ('Edit : Find Next')";
    }

    /**
     * Multi-line help texts are wrapped by hand with embedded \n breaks. They end with a line
     * holding a single space, so the displayed text closes with a blank-looking final line instead
     * of stopping right after the last sentence.
     */
    public String findMessage() {
        return
            "This procedure searches for some piece of text within\n" +
            "the document.\n" +
            " ";
    }

    public String replaceMessage() {
        return 
            "This procedure searches for some piece of text within\n" +
            "the document and replaces it with another piece of text.\n" +
            " ";
    }

    public String goToMessage() {
        return 
            "This procedure moves the cursor to a specified\n" +
            "line in the document.\n" +
            " ";
    }

    /**
     * The warning sits on its own line so it stands apart from the description. The translated
     * classes keep this separate warning line in their versions of the message.
     */
    public String sortMessage() {
        return 
            "This procedure sorts the rows of the file based on the\n" +
            "text in each row (starting at some specific column).\n" +
            "*** WARNING - 'Edit : Undo' won't undo this.\n" +
            " ";
    }

    public String fontSizeMessage() {
        return 
           "The 'Screen : Font Size' determines the height\n" +
           "of the font used for the menus, dialog boxes,\n" +
           "help messages, and the document.\n" +
           " ";
    }

    public String selectGroupCharacters() {
        return "Select a group of characters.";
    }

    public String clickToPickACharacter() {
        return "Click to pick a character.";
    }

    public String pickCharacter() {
        return "Click to pick a character. Double-click to close the dialog box.";
    }

    public String pickItem() {
        return "Click once to pick an item.";
    }

    public String pickItemAndClose() {
        return 
           "Click once to pick an item and close\n" +
           "the dialog box.";
    }

    public String close() {
        return "Close this dialog box.";
    }

    public String stopMessage() {
        return
            "'Stop' politely asks the procedure to stop. The\n" +
            "procedure may respond slowly if your file is large.\n" +
            "Afterwards, the data may be unchanged or partially\n" +
            "changed -- check it.";
    }

    /**
     * Starts with a line break, so if it is shown after other text, such as the stop message, it
     * begins on a fresh line. Unlike the dialog help texts, it has no trailing line holding a
     * space.
     */
    public String forcedStopMessage() {
        return
            "\n" +
            "If 'Stop' doesn't seem to work, press 'Forced Stop'.\n" +
            "Afterwards, the data may be in an odd state and you may\n" +
            "want to reload the file.";
    }

    public String clickASCII() {
        return 
            "Click to pick a character. Or, double click to pick\n" +
            "a character and close the dialog box.";
    }

    /**
     * Same wording as clickASCII, but kept on one line with no embedded break.
     */
    public String clickEntity() {
        return "Click to pick a character. Or, double click to pick a character and close the dialog box.";
    }

    public String clickColor() {
        return 
            "Click to pick a color. Or, double click to pick\n" +
            "a color and close the dialog box.";
    }

    public String noMacroIsActive() {
        return "No macro is active right now.";
    }

    public String noMacroIsPaused() {
        return "No macro is paused right now.";
    }

    /**
     * The macro hints come in two kinds: one kind for when nothing is running or paused, and one
     * kind explaining what a click does while a macro is running or paused.
     */
    public String clickToStopMacro() {
        return 
            "When a macro is playing or recording, you can click here to stop it.";
    }

    public String clickToUnpauseMacro() {
        return 
            "When a macro is paused, you can click here to end the pause.";
    }

    public String toggleInsertOverwrite() {
        return "Click here to toggle Insert and Overwrite modes.";
    }

    public String goToSpecificPlace() {
        return "Click here to go to a specific place in the file.";
    }

    public String assignDifferentMacro() {
        return "Right click to assign a different macro to this button.";
    }

}
