package com.selvinex;

/**
 * SDFileOpenDBASE Summary dialog -- a dialog to read the DBASE file.
 */
class SDFileOpenDBASE extends SDFileOpen  {

    /**
     * Everything is inherited from SDFileOpen; only the file type differs.
     */
    SDFileOpenDBASE(CoStat coStat) {
        super(coStat, FileType.dbase);
    }
}
