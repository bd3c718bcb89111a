package com.selvinex;

/** 
 * SDRearrangeOneRowNColumns displays a dialog to rearrange One Row into N Columns.
 * 
 */
class SDRearrangeOneRowNColumns extends SDRearrangeNRows {

    SDRearrangeOneRowNColumns(CoStat coStat) {
        // Only picks the mode; all behaviour is in SDRearrangeNRows.
        super(coStat, SDRearrangeNRows.oneRowNColumnsMode);
    }

}
