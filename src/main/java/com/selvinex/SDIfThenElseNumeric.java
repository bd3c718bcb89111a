package com.selvinex;

/** The Numeric version of SDIfThenElse. */
class SDIfThenElseNumeric extends SDIfThenElse {  

    /**
     * The constructor.
     *
     *@param tCoStat The main program.
     */
    SDIfThenElseNumeric(CoStat tCoStat) {
        // false selects Numeric mode.
        super(false, tCoStat);
    }

}
