package com.selvinex;

/**
 * This class displays a dialog with Lesson 2 of the CoPlot Tutorial.
 */
class PDHelpLesson2 extends DHelp {

    /**
     * Get the text for the dialog
     *
     * @return The text for the dialog.
     */
    public String getText() {
        PTranslate2 pTranslate = CoPlot.getPTranslate2(frame.getScreenLanguage());

        return pTranslate.lesson2() +
            String2.oneLineCopyright("CoPlot" + String2.Pro, true);
    }

    /** the constructor */
    PDHelpLesson2(CoPlot tCoPlot) {
        // Same text area size as lessons 1, 3 and 4; the title is the English menu path.
        super(tCoPlot, "Help : Lesson 2 - The 'Edit', 'Drawing', and 'Screen' Menus", 
            15, 40, false, true);
    }
}
