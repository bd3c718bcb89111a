package com.selvinex;

class SDHelpLesson2 extends DHelp {
public String getText() {
    return CoStat.getSTranslate2(frame.getScreenLanguage()).lesson2() +
        String2.oneLineCopyright("CoStat" + String2.Pro, true);
}
SDHelpLesson2(CoStat cs) {
    super(cs, "Help : Lesson 2", 
        15, 40,
        false, true); 
}

}
