package com.selvinex;

/** 
 * This dialog performs a nonparametric 1 Way ANOVA
 *
 */
class SD1WRBAnova extends SDNColumns
{

/**
 * Mode number passed to the superclass constructor.
 */
static int tMode = 7; 
static String tTitle = "Nonparametric 1 Way, RB ANOVA";
static String tClassName = "sd1WRBAnova.";
static String tName1 = "Treatment";
static String tName2 = "Blocks";
static String tName3 = "Y";
static boolean tUseKeepIf = true;

/** Is mode an SD1WRBAnova mode? */
public static String isMethod(String s) {
    return lowIsMethod(s, tName1, tName2, tName3);
}

/** 
 * The constructor. 
 * @param coStat the CoStat instance
 * @param column to use for first var
 */
SD1WRBAnova(CoStat coStat, int column)
{
    // Treatment, Blocks and Y default to three adjacent columns, starting at column.
    super(coStat, 
        coStat.sTranslate.nonparametric1WRBANOVAMessage(), tMode, 
        tTitle, tClassName, tName1, tName2, tName3, tUseKeepIf, 
        column, column + 1, column + 2);
}

}
