package com.selvinex;

/**
 * This is like STranslate but with data that is identical for all languages.
 */
public interface STranslate2 {
    /**
     * Unlike STranslate, these texts are the same for every language, so one implementation serves
     * all.
     */
    String gettingStarted();

    String shortcuts();
    String switchingFromDOS();
    String lesson1();
    String lesson2();
    String lesson3();
}
