package com.selvinex;

/**
 * This shows the SDTable window for F tables (mode 7).
 *
 */
public class SDTableFPP extends SDTable {

    SDTableFPP(CoStat tcoStat) {
        // Mode 7 prompts for a probability instead of an x value.
        super(tcoStat, 7);
    }


}
