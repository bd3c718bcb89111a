/*
 * Declares nine parameterless methods, each returning a String that implementers supply.
 */
package com.selvinex;

public interface PTranslate2 {
    String lesson1();
    String lesson2();
    String lesson3();
    String lesson4();
    String lesson5();
    String lesson6();
    String switchingFromDOS();
    String helpQuickGraph();
    String helpQuickMap();
}
