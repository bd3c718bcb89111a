package com.selvinex;

/**
 * The Macro Menu help dialog box.
 */
class TDHelpMacroMenu extends TDHelp {

    /**
     * The text is built in the current screen language on each call, so a language change shows on
     * the next display.
     */
    public String getText() {
        TTranslate2 ttScreenLanguage = CoText.getTTranslate2(coText.getScreenLanguage());
        return
            ttScreenLanguage.macroMenu() +
            ttScreenLanguage.macroMenuCoText() +
            ttScreenLanguage.macroMenu2() +
            String2.oneLineCopyright("CoText", true);
    }

    TDHelpMacroMenu(CoText coText) {
        super(coText, "Help : Macro Menu", 15, 39, false); //colRange, rowRange, modal
    }
}
