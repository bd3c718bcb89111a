package com.selvinex;

/**
 * This class is a control panel to show help
 * for CoText's edit menu.
 */
class TDHelpEditMenu extends TDHelp {

    public String getText() {
        TTranslate2 translate2 = CoText.getTTranslate2(coText.getScreenLanguage());
        return translate2.editMenu() + String2.oneLineCopyright("CoText", true);
    }

    TDHelpEditMenu(CoText tCoText) {
        super(tCoText, "Help : Edit Menu", 15, 39, false);
    }

}
