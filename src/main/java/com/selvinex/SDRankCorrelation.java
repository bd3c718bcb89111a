package com.selvinex;

/**
 * This class handles a simple little dialog which gets parameters and rejects or accepts.
 */
class SDRankCorrelation extends SDNColumns {

    //the fixed parameters of the constructor
    static int    tMode     = 3;
    /**
     * These statics are passed to the SDNColumns constructor; tMode 3 selects its mode.
     */
    static String tTitle    = "Statistics : Nonparametric : Rank Correlation";
    static String tClassName  = "sdRankCorrelation.";
    static String tName1 = "X1";
    static String tName2 = "X2";
    static String tName3 = "";
    static boolean tUseKeepIf = true;

    /**
     * This returns the method's signature if it is recognized by processMethod,
     * as determined by SDNColumns.lowIsMethod.
     *
     * @param methodName   without the className, e.g., "setKeepIf" (without quotes)
     */
    public static String isMethod(String methodName) {
        // The signatures come from SDNColumns using this dialog's column names X1 and X2 and an
        // empty third name.
        return lowIsMethod(methodName, tName1, tName2, tName3);
    }

    /**
     * Create the statistics dialog.
     */
    SDRankCorrelation(CoStat coStat, int defaultColumn) { 
        // X1 defaults to defaultColumn and X2 to the column after it.
        super(coStat, 
            coStat.sTranslate.rankCorrelationMessage(),
            tMode, tTitle, tClassName,
            tName1, tName2, tName3, tUseKeepIf, defaultColumn, defaultColumn + 1, 1);
    }

}
