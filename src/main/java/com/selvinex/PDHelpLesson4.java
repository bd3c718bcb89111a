package com.selvinex;

/**
 * This class displays a dialog with Lesson 4 of the CoPlot Tutorial.
 */
class PDHelpLesson4 extends DHelp {

    /**
     * Get the text for the dialog
     *
     * @return The text for the dialog.
     */
    public String getText() {
        PTranslate2 pTranslate = CoPlot.getPTranslate2(frame.getScreenLanguage());

        return pTranslate.lesson4() +
            String2.oneLineCopyright("CoPlot" + String2.Pro, true);
    }

    /** the constructor */
    PDHelpLesson4(CoPlot tCoPlot) {
        // Text area 15 by 40, matching lessons 1 to 3.
        super(tCoPlot, "Help : Lesson 4 - Macros", 15, 40, false, true);
    }
}
