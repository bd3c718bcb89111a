/*
 * Declares a separate set of parameterless String methods, so a class can implement it on its own
 * or together with the first set.
 */
package com.selvinex;

/** A place to hold translated text. */
public interface TTranslate2 {
    public String gettingStarted();
    public String shortcuts();
    public String dialogShortcuts();
    public String fileMenu();
    public String editMenu();
    public String screenMenu();
    public String macroMenu();
    public String macroMenuCoStat();
    public String macroMenuCoPlot();
    public String macroMenuCoText();
    public String macroMenu2();
    public String helpOther();

}
