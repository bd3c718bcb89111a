package com.selvinex;

/** The String version of SDIfThenElse. */
class SDIfThenElseString extends SDIfThenElse {  

    /**
     * The constructor.
     *
     *@param tCoStat The main program.
     */
    SDIfThenElseString(CoStat tCoStat) {
        // true selects String mode.
        super(true, tCoStat);
    }

}
