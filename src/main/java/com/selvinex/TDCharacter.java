package com.selvinex;

/**
 * TDCharacter lets the user pick a character (e.g., pi) to type into the document. 
 * This is a modeless dialog.
 */
public class TDCharacter extends DEntity {

    CoText coText;

    /** This is called when user presses a button. */
    String lowSetIndex(int i) {  
        coText.setEntityIndex(i);
        String s = Text.getEntity(coText.getEntityGroup(), i);
        // An empty entity string is not typed, though the index is still recorded.
        if (s.length() == 0)
            return "";
        // The entity is typed through pressKeys, the same path as keyboard input.
        coText.pressKeys(s);
        return "";
    }

    /** This is called when user changes active entityGroup. */
    String lowSetGroup(int group) {
        coText.setEntityGroup(group);
        return "";
    }

    /** The constructor. */
    public TDCharacter(CoText coText) {
        super(coText, coText, coText.getEntityGroup(), coText.getEntityIndex());
        this.coText = coText;
    }

}
