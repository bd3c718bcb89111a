package com.selvinex;

/**
 * This class displays a dialog with Lesson 6 of the CoPlot Tutorial.
 */
class PDHelpLesson6 extends DHelp {

    /**
     * Get the text for the dialog
     *
     * @return The text for the dialog.
     */
    public String getText() {
        PTranslate2 pTranslate = CoPlot.getPTranslate2(frame.getScreenLanguage());

        return pTranslate.lesson6() +
            String2.oneLineCopyright("CoPlot" + String2.Pro, true);
    }

    /** the constructor */
    PDHelpLesson6(CoPlot tCoPlot) {
        // 11 by 43 text area, the same as lesson 5.
        super(tCoPlot, "Help : Lesson 6 - Creating Graphs", 11, 43, false, true);
    }
}
