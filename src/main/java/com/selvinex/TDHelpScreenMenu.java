package com.selvinex;

/**
 * The Screen Menu help dialog box.
 */
class TDHelpScreenMenu extends TDHelp {

    public String getText() {
        TTranslate2 ttScreenLanguage = CoText.getTTranslate2(coText.getScreenLanguage());
        return
            ttScreenLanguage.screenMenu() +
            String2.oneLineCopyright("CoText", true);
    }

    TDHelpScreenMenu(CoText coText) {  
        super(coText, "Help : Screen Menu", 15, 39, false); //colRange, rowRange, modal
    }
}
