package com.selvinex;

class SDHelpGettingStarted extends DHelp {

public String getText() {
    STranslate2 sTranslate2 = CoStat.getSTranslate2(frame.getScreenLanguage());
    return sTranslate2.gettingStarted() + 
        String2.oneLineCopyright("CoStat" + String2.Pro, true);
}

SDHelpGettingStarted(CoStat cs) {
    super(cs, "Help : Getting Started", 
        15, 40,
        false, true); 
}

}
