package com.selvinex;

/** SDMoveColumns is SDMoveCol in move mode.
 */
class SDMoveColumns extends SDMoveCol { 

/**
 * 
 * @param coStat
 * @param column from which menu item was chosen
 */
    SDMoveColumns(CoStat coStat, int column) {
        // The true argument selects move mode: a whole-data snapshot and Undo All.
        super(coStat, column, true);
    }
}
