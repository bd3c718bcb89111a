package com.selvinex;

/**
 * Text color dialog; ColorDialog calls lowSetColor with the chosen color, and "tdTextColor." is
 * the macro prefix.
 */
public class TDTextColor extends ColorDialog {
        
    CoText coText;

    /**
     * This sets the Screen/Text Color to color
     */
    public String lowSetColor(int color) {
        return coText.setScreenTextColor(color);
    }

    /**
     * The constructor.
     *
     * @param coText
     * @param color The color to be selected when the window opens.
     */
    public TDTextColor(CoText coText, int color) {
        super(coText, coText, "tdTextColor.", "Screen : Text Color", color);
        this.coText = coText;
    }
}
