package com.selvinex;

/**
 * SDCopyRows is the dialog for
 * specifying which rows to copy to a different location.
 *
 */
class SDCopyRows extends SDMoveCopyRows {

    /**
     * Calls constructor with mode == false
     *
     * @param stats the main window
     */
    SDCopyRows(CoStat stats, int location)  {
        // The false flag is the only difference from SDMoveCopyRows. location is passed through
        // unchanged.
        super(stats, location, false);
    }

}
