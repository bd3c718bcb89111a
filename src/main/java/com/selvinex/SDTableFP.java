package com.selvinex;

/**
 * This shows the SDTable window for F tables (mode 6).
 *
 */
public class SDTableFP extends SDTable {

    SDTableFP(CoStat tcoStat) {
        // Mode 6 prompts for an x value.
        super(tcoStat, 6);
    }


}
