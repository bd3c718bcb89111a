package com.selvinex;

/** The "Edit : Insert Columns" dialog. */
class SDInsertColumns extends SDInsertCol {

    /**
     * col is the initial insert position in the column list.
     */
    SDInsertColumns(CoStat coStat, int col) {
        super(coStat, col, false);
    }
}
