package com.selvinex;

/**
 * SDPairedComparisons is the dialog for paired comparisons (t test).
 */
class SDPairedComparisons extends SDNColumns { 

    static int tMode = 1;
    static String tTitle = "Paired Comparisons (t Test)";
    static String tClassName = "sdPairedComparisons.";
    static String tName1 = "Group1"; 
    static String tName2 = "Group2"; 
    static String tName3 = ""; 
    static boolean tUseKeepIf = true;

    /**
     * The fields are static so this static method checks calls against the same column names the
     * constructor passes on.
     */
    public static String isMethod(String callName) {
        return SDNColumns.lowIsMethod(callName, tName1, tName2, tName3);
    }

    /** The constructor.
     * @param tCoStat the CoStat calling this class.
     */
    SDPairedComparisons(CoStat tCoStat, int shouldBeZero) {

        // shouldBeZero is not used.
        super(tCoStat, tCoStat.sTranslate.pairedComparisonsMessage(), 
            tMode, tTitle, 
            tClassName, tName1,  tName2,  tName3, tUseKeepIf, 1, 2, 1);
    }
}
