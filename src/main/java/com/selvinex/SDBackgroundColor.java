package com.selvinex;

/**
 * part of CoStat -- This displays a dialog to set the screenBackgroundColor.
 */
public class SDBackgroundColor extends ColorDialog  {

    CoStat coStat;

    /** 
     * This is called when the user clicks OK.
     */
    public String lowSetColor(int newColor) {
        // The chosen color is passed to CoStat; its returned message is the result of this dialog.
        return coStat.setScreenBackgroundColor(newColor);
    }

    /** 
     * Constructor.
     *
     * @param tCoStat the CoStat using it
     * @param initialColor a java int RGB color.
     */
    public SDBackgroundColor(CoStat tCoStat, int initialColor) { 
        // "sdBackgroundColor." is the prefix used for this dialog's macro entries.
        super(tCoStat, tCoStat, "sdBackgroundColor.", 
            "Screen : Background Color", initialColor);
        coStat = tCoStat;
    }

}
