package com.selvinex;

class SDHelpLesson3 extends DHelp {
public String getText() {
    return CoStat.getSTranslate2(frame.getScreenLanguage()).lesson3() +
        String2.oneLineCopyright("CoStat" + String2.Pro, true);
}
SDHelpLesson3(CoStat cs) {
    super(cs, "Help : Lesson 3", 
        15, 40,
        false, true); 
}

}
