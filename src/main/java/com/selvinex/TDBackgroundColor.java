package com.selvinex;

/** TDBackgroundColor provides a way for the user to set the ScreenBackground color. */
public class TDBackgroundColor extends ColorDialog {

    CoText coText;

    /** ColorDialog calls this when color selected. */
    public String lowSetColor(int argb) {
        // The result of coText.setScreenBackgroundColor is passed back to ColorDialog unchanged.
        return coText.setScreenBackgroundColor(argb);
    }

    public TDBackgroundColor(CoText coText, int argb) {
        super(coText, coText, "tdBackgroundColor.", "Screen : Background Color", argb);
        this.coText = coText;
    }

}
