/*
 * Subclass of SDFileOpen that always passes FileType.binary to the base constructor.
 */
package com.selvinex;

class SDFileOpenBinary extends SDFileOpen {

    SDFileOpenBinary(CoStat coStat0) {
        super(coStat0, FileType.binary);
    }

}
