package com.selvinex;

/** 
 * This dialog performs a nonparametric 1 Way ANOVA with 2 treatments.
 *
 */
class SD1W2TCRAnova extends SDNColumns
{

/**
 * Mode number passed to the superclass constructor.
 */
static int tMode = 6; 
static String tTitle = "Nonparametric 1 Way, 2 Trt, CR ANOVA";
static String tClassName = "sd1W2TCRAnova.";
static String tName1 = "Treatment";
static String tName2 = "Y";
static String tName3 = "";
static boolean tUseKeepIf = true;

/** Is mode an SD1W2TCRAnova mode? */
public static String isMethod(String s) {
    return lowIsMethod(s, tName1, tName2, tName3);
}

/** 
 * The constructor. 
 * @param coStat the CoStat instance
 * @param column to use for first var
 */
SD1W2TCRAnova(CoStat coStat, int column)
{
    // The last column argument is 1 here, since tName3 is empty and the dialog uses two columns:
    // column and column + 1.
    super(coStat, 
        coStat.sTranslate.nonparametric1W2TCRANOVAMessage(), tMode, 
        tTitle, tClassName, tName1, tName2, tName3, tUseKeepIf, 
        column, column + 1, 1);
}

}
