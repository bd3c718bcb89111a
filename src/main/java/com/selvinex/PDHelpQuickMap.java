package com.selvinex;

/**
 * This class displays a help dialog 
 * about using CoPlot to plot your data on a map.
 */
class PDHelpQuickMap extends DHelp {

    /**
     * Get the text for the dialog
     *
     * @return The text for the dialog.
     */
    public String getText() {
        PTranslate2 pTranslate = CoPlot.getPTranslate2(frame.getScreenLanguage());

        return pTranslate.helpQuickMap() +
            String2.oneLineCopyright("CoPlot" + String2.Pro, true);
    }

    /** the constructor */
    PDHelpQuickMap(CoPlot tCoPlot) {
        // Text area 15 by 45, wider than the graph quick help.
        super(tCoPlot, "Help : Quick : Plot your data on a map", 15, 45, false, true);
    }
}
