package com.selvinex;

/** 
 * SDRearrangeNRowsOneRow displays a dialog to rearrange N Rows into One Row.
 */
class SDRearrangeNRowsOneRow extends SDRearrangeNRows {

    SDRearrangeNRowsOneRow(CoStat coStat) {
        // Only picks the mode; all behaviour is in SDRearrangeNRows.
        super(coStat, SDRearrangeNRows.nRowsOneRowMode);
    }
}
