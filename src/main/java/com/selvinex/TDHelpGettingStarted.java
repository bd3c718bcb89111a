package com.selvinex;

/**
 * This class is a control panel to show CoText's
 * 'Getting Started' help.
 */
class TDHelpGettingStarted extends TDHelp {

    public String getText() {
        TTranslate2 translate2 = CoText.getTTranslate2(coText.getScreenLanguage());
        return translate2.gettingStarted() + String2.oneLineCopyright("CoText", true);
    }

    TDHelpGettingStarted(CoText tCoText) {
        super(tCoText, "Help : Getting Started", 15, 39, false);
    }

}
