package com.selvinex;

/** 
 * This dialog performs a nonparametric 1 Way ANOVA with 2 treatments.
 *
 */
class SD1W2TRBAnova extends SDNColumns
{

/**
 * Mode number passed to the superclass constructor.
 */
static int tMode = 8; 
static String tTitle = "Nonparametric 1 Way, 2 Trt, RB ANOVA";
static String tClassName = "sd1W2TRBAnova.";
static String tName1 = "Treatment";
static String tName2 = "Block";
static String tName3 = "Y";
static boolean tUseKeepIf = true;

/** Is mode an SD1W2TRBAnova mode? */
public static String isMethod(String s) {
    return lowIsMethod(s, tName1, tName2, tName3);
}

/** 
 * The constructor. 
 * @param coStat the CoStat instance
 * @param column to use for first var
 */
SD1W2TRBAnova(CoStat coStat, int column)
{
    // The three variables default to three adjacent columns, starting at column.
    super(coStat, coStat.sTranslate.nonparametric1W2TRBANOVAMessage(),
        tMode, tTitle, tClassName, tName1, tName2, tName3, tUseKeepIf, 
        column, column + 1, column + 2);
}

}
