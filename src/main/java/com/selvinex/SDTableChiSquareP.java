package com.selvinex;

/**
 * This shows the SDTable window for chiSquare P tables (mode 3).
 *
 */
class SDTableChiSquareP extends SDTable {

    SDTableChiSquareP(CoStat tcoStat) {
        // Mode 3 is one of the modes that prompt for an x value.
        super(tcoStat, 3);
    }


}
