package com.selvinex;

/** 
 * This dialog performs a nonparametric 1 Way ANOVA
 *
 */
class SD1WCRAnova extends SDNColumns
{

/**
 * Mode number passed to the superclass constructor.
 */
static int tMode = 5; 
static String tTitle = "Nonparametric 1 Way, CR ANOVA";
static String tClassName = "sd1WCRAnova.";
static String tName1 = "Treatment";
static String tName2 = "Y";
static String tName3 = "";
static boolean tUseKeepIf = true;

/** Is mode an SD1WCRAnova mode? */
public static String isMethod(String s) {
    return lowIsMethod(s, tName1, tName2, tName3);
}

/** 
 * The constructor. 
 * @param coStat the CoStat instance
 * @param column to use for first var
 */
SD1WCRAnova(CoStat coStat, int column)
{
    // The last column argument is 1 here, since tName3 is empty and only two columns are named:
    // column and column + 1.
    super(coStat, 
        coStat.sTranslate.nonparametric1WCRANOVAMessage(), tMode, 
        tTitle, tClassName, tName1, tName2, tName3, tUseKeepIf, 
        column, column + 1, 1);
}

}
