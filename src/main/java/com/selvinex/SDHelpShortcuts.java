package com.selvinex;

/** SDHelpShortcuts is the 'help:Shortcuts' dialog. */
class SDHelpShortcuts extends DHelp {


    public String getText() {

        // Both translation objects are fetched for this same screen language index.
        int scrLanguage = frame.getScreenLanguage();
        STranslate2 sTranslate2 = CoStat.getSTranslate2(scrLanguage);
        TTranslate2 tText = CoText.getTTranslate2(scrLanguage);

        String s = 
            sTranslate2.shortcuts();
        
        s +=  tText.dialogShortcuts();
        s += String2.oneLineCopyright("CoStat" + String2.Pro, false);

        return s;
    }

    /** Constructor. */
    SDHelpShortcuts(CoStat tCoStat) {
        super(tCoStat, "Help : Shortcuts", 15, 40, false, true);
    }

}
