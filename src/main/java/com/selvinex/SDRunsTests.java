package com.selvinex;

/**
 *  This class manages user interaction for the sdRunsTests dialog.
 */
class SDRunsTests extends SDNColumns {

    static int tMode = 4;
    static String tTitle = "Statistics : Nonparametric : Runs Tests";
    /**
     * The trailing dot lets method names be appended directly to build macro entries.
     */
    static String tClassName = "sdRunsTests."; //for macros
    /**
     * Only one column is asked for, so the second and third names stay empty and isMethod gets
     * them that way.
     */
    static String tName1 = "Column", tName2 = "", tName3 = "";
    static boolean tUseKeepIf = true;
    /** This is used to test if that methodName is (one of the) Runs Tests dialog's displayed
     *  methods.  If so, it returns some information about the method.
     */
    public static String isMethod(String methodName) {
        return lowIsMethod(methodName, tName1, tName2, tName3);
    }

    SDRunsTests(CoStat tCoStat, int displayDecimals) {
        //the standard features of the dialog are in SDNColumns
        super(tCoStat, tCoStat.sTranslate.runsTestsMessage(),
            tMode, tTitle, tClassName, tName1, tName2, tName3,
            tUseKeepIf, //useKeepIf
            displayDecimals, //LastDisplayDecimals
            1, 1); //col, row upper left
    }


} //end of SDRunsTests class
