package com.selvinex;

/**
 * This class displays a dialog with Lesson 3 of the CoPlot Tutorial.
 */
class PDHelpLesson3 extends DHelp {

    /**
     * Get the text for the dialog
     *
     * @return The text for the dialog.
     */
    public String getText() {
        PTranslate2 pTranslate = CoPlot.getPTranslate2(frame.getScreenLanguage());

        return pTranslate.lesson3() +
            String2.oneLineCopyright("CoPlot" + String2.Pro, true);
    }

    /** the constructor */
    PDHelpLesson3(CoPlot tCoPlot) {
        // Same 15 by 40 text area and flags as the first lessons.
        super(tCoPlot, "Help : Lesson 3 - Shortcuts", 15, 40, false, true);
    }
}
