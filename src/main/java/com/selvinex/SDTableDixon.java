package com.selvinex;

/**
 * This shows the SDTable window for Dixon tables (mode 14).
 *
 */
public class SDTableDixon extends SDTable {

    SDTableDixon(CoStat tcoStat) {
        // Mode 14 prompts for an x value.
        super(tcoStat, 14);
    }


}
