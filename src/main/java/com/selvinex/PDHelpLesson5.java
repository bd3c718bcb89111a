package com.selvinex;

/**
 * This class displays a dialog with Lesson 5 of the CoPlot Tutorial.
 */
class PDHelpLesson5 extends DHelp {

    /**
     * Get the text for the dialog
     *
     * @return The text for the dialog.
     */
    public String getText() {
        PTranslate2 pTranslate = CoPlot.getPTranslate2(frame.getScreenLanguage());

        return pTranslate.lesson5() +
            String2.oneLineCopyright("CoPlot" + String2.Pro, true);
    }

    /** the constructor */
    PDHelpLesson5(CoPlot tCoPlot) {
        // Uses an 11 by 43 text area, shorter and wider than lessons 1 to 4.
        super(tCoPlot, "Help : Lesson 5 - Different Types of Drawings", 11, 43, false, true);
    }
}
