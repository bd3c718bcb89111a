package com.selvinex;

/**
 * The Shortcuts help dialog box.
 */
class TDHelpShortcuts extends TDHelp {

    public String getText() {
        TTranslate2 ttScreenLanguage = CoText.getTTranslate2(coText.getScreenLanguage());
        return
            ttScreenLanguage.shortcuts() +
            ttScreenLanguage.dialogShortcuts() +
            String2.oneLineCopyright("CoText", true);
    }

    TDHelpShortcuts(CoText coText) {
        super(coText, "Help : Shortcuts", 15, 39, false); //colRange, rowRange, modal
    }
}
