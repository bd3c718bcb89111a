package com.selvinex;

/**
 * This class is a control panel to show help
 * for CoText's file menu.
 */
class TDHelpFileMenu extends TDHelp {

    public String getText() {
        TTranslate2 translate2 = CoText.getTTranslate2(coText.getScreenLanguage());
        return translate2.fileMenu() + String2.oneLineCopyright("CoText", true);
    }

    TDHelpFileMenu(CoText tCoText) {
        super(tCoText, "Help : File Menu", 15, 39, false);
    }

}
