package com.selvinex;

/**
 * The "Other" help dialog box.
 */
class TDHelpOther extends TDHelp {

    public String getText() {
        TTranslate2 ttScreenLanguage = CoText.getTTranslate2(coText.getScreenLanguage());
        return
            ttScreenLanguage.helpOther() +
            String2.oneLineCopyright("CoText", true);
    }

    TDHelpOther(CoText coText) {
        super(coText, "Help : Other", 15, 39, false); //colRange, rowRange, modal
    }
}
