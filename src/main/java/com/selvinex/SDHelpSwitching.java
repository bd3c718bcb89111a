package com.selvinex;

/** SDHelpSwitching is the 'help:Switching From DOS' dialog. */
class SDHelpSwitching extends DHelp {

    public String getText() {
        STranslate2 sTranslate2 = 
            CoStat.getSTranslate2(frame.getScreenLanguage()); 

        return 
            sTranslate2.switchingFromDOS() +
            String2.oneLineCopyright("CoStat" + String2.Pro, false);
    }

    /** Constructor. */
    SDHelpSwitching(CoStat tCoStat) {
        super(tCoStat, "Help : Switching From DOS", 15, 44, false, true);
    }

}
