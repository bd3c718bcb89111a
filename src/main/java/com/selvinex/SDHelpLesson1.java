package com.selvinex;

class SDHelpLesson1 extends DHelp {
public String getText() {
    return CoStat.getSTranslate2(frame.getScreenLanguage()).lesson1() +
        String2.oneLineCopyright("CoStat" + String2.Pro, true);
}

SDHelpLesson1(CoStat cs) {
    super(cs, "Help : Lesson 1", 
        15, 40,
        false, true); 
}

}
