package com.selvinex;

/**
 * This shows the SDRanges window for Duncan's tables.
 *
 */
public class SDTableDuncans extends SDRanges {

    SDTableDuncans(CoStat tcoStat) {
        // The flag true passed to SDRanges selects the Duncan's variant of that window.
        super(tcoStat, true);
    }


}
