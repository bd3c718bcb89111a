package com.selvinex;

/**
 * This class displays a dialog with Lesson 1 of the CoPlot Tutorial.
 */
class PDHelpLesson1 extends DHelp {

    /**
     * Get the text for the dialog
     *
     * @return The text for the dialog.
     */
    public String getText() {
        PTranslate2 pTranslate = CoPlot.getPTranslate2(frame.getScreenLanguage());

        return pTranslate.lesson1() +
            String2.oneLineCopyright("CoPlot" + String2.Pro, true);
    }

    /** the constructor */
    PDHelpLesson1(CoPlot tCoPlot) {
        // 15 and 40 size the text area; the flags are passed to DHelp as given.
        super(tCoPlot, "Help : Lesson 1 - Creating and Editing Drawing Objects", 
            15, 40, false, true);
    }
}
