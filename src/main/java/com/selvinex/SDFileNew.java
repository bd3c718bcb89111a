package com.selvinex;

/** This is the dialog for File : New, built on SDInsertCol. */
class SDFileNew extends SDInsertCol {
    SDFileNew(CoStat coStat) {
        // The meaning of 1 and true is set by SDInsertCol, which alone reads them.
        super(coStat, 1, true);  
    }
}
