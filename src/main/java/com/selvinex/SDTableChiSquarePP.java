package com.selvinex;

/**
 * This shows the SDTable window for chiSquare P/P tables (mode 5).
 *
 */
class SDTableChiSquarePP extends SDTable {

    SDTableChiSquarePP(CoStat tcoStat) {
        // Mode 5 prompts for a probability instead of an x value.
        super(tcoStat, 5);
    }


}
