package com.selvinex;

/**
 * This class displays a help dialog 
 * about using CoPlot to plot your data on a graph.
 */
class PDHelpQuickGraph extends DHelp {

    /**
     * Get the text for the dialog
     *
     * @return The text for the dialog.
     */
    public String getText() {
        PTranslate2 pTranslate = CoPlot.getPTranslate2(frame.getScreenLanguage());

        return pTranslate.helpQuickGraph() +
            String2.oneLineCopyright("CoPlot" + String2.Pro, true);
    }

    /** the constructor */
    PDHelpQuickGraph(CoPlot tCoPlot) {
        // 15 by 43 text area; the title gives its menu path.
        super(tCoPlot, "Help : Quick : Plot your data on a graph", 15, 43, false, true);
    }
}
