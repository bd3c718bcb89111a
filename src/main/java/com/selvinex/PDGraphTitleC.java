package com.selvinex;

/**
 * This is the color dialog for the graph title.
 */
public class PDGraphTitleC extends ColorDialog {

    PDGraphTitle pdGraphTitle;

    /**
     * Ok is pressed. This method must be implemented.
     */
    public String lowSetColor(int newColor) {
        // The picked color is passed on by name through the title dialog, so it also goes into
        // that dialog's macro path.
        return pdGraphTitle.setColor( Color2.intToName(newColor));
    }

    /** The constructor. */
    public PDGraphTitleC(PDGraphTitle tPdGraphTitle, int initialNColor) {

        // The prefix names this dialog's macro entries; the trailing dot joins it to the method
        // name.
        super(tPdGraphTitle.coPlot, tPdGraphTitle, "pdGraphTitleC.",
            "Graph Title Color", initialNColor);
        pdGraphTitle = tPdGraphTitle;
    }

}
