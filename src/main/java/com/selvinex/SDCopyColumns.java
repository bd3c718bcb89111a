package com.selvinex;

/**
 * SDCopyColumns is the dialog for
 * specifying which columns to copy to other location.
 *
 */
class SDCopyColumns extends SDMoveCol {

    /**
     * Calls constructor with mode == false
     *
     * @param stats the main window
     */
    SDCopyColumns(CoStat stats, int location)  {
        // The false flag is the only difference from the SDMoveCol dialog. location is passed
        // through unchanged.
        super(stats, location, false);
    }

}
