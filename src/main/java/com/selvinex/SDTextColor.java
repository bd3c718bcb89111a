package com.selvinex;

/**
 * This is the stats deluxe Text Color dialog.
 */
public class SDTextColor extends ColorDialog {
    CoStat coStat;

    /**
     * Applies the color through coStat and returns its message.
     */
    public String lowSetColor(int color) {
        return coStat.setScreenTextColor(color);
    }

    public SDTextColor(CoStat coStat, int screenTextColor) {
        super(coStat, coStat, "sdTextColor.", "Screen : Text Color", screenTextColor);
        this.coStat = coStat;
    }
}
