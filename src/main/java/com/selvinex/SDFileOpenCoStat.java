package com.selvinex;

/**
 * SDFileOpenCoStat Summary dialog -- a dialog to read a CoStat data file.
 *
 */
class SDFileOpenCoStat extends SDFileOpen {

    /**
     * The constructor 
     */
    SDFileOpenCoStat(CoStat coStat) {
        // Everything is inherited from SDFileOpen; only the file type differs.
        super(coStat, FileType.dt);
    }

}
