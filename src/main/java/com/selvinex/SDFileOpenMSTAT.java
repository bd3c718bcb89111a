package com.selvinex;

/**
 * SDFileOpenMSTAT Summary dialog -- a dialog to read an MSTAT data file.
 */
class SDFileOpenMSTAT extends SDFileOpen {

    /**
     * Everything is inherited from SDFileOpen; only the file type differs.
     */
    SDFileOpenMSTAT(CoStat coStat) {
        super(coStat, FileType.mstat);
    }

}
